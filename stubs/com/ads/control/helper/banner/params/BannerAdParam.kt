// Stand-in for com.ads.control.helper.banner.params.BannerAdParam (the ad SDK is not served): the kind of a banner
// request.
package com.ads.control.helper.banner.params

/** A banner request parameter. */
open class BannerAdParam {
    /** A new request. */
    class Request private constructor() : BannerAdParam() {
        companion object {
            @JvmStatic
            fun create() = Request()
        }
    }
}
