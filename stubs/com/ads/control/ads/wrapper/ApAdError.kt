// Stand-in for com.ads.control.ads.wrapper.ApAdError (the ad SDK is not served): why an ad did not load or show.
package com.ads.control.ads.wrapper

/** An ad error with its message. */
class ApAdError(val message: String)
