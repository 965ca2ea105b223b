// Stand-in for com.ads.control.helper.adnative.params.NativeAdParam (the ad SDK is not served): the kind of a
// native ad request.
package com.ads.control.helper.adnative.params

/** A native ad request parameter. */
open class NativeAdParam {
    /** A new request. */
    class Request private constructor() : NativeAdParam() {
        companion object {
            @JvmStatic
            fun create() = Request()
        }
    }
}
