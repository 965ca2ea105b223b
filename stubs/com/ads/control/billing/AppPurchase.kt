// Stand-in for com.ads.control.billing.AppPurchase (the ad SDK is not served): its purchase state, which answers
// "not purchased"; only a test's own call may change it.
package com.ads.control.billing

import android.content.Context
import com.google.android.gms.common.StandInContext

/** Purchase state of the ad SDK, one per running application. */
class AppPurchase private constructor(private val app: Context) {
    var isPurchased = false

    companion object {
        private var instance: AppPurchase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppPurchase {
            val app = StandInContext.get()
            return instance?.takeIf { it.app === app } ?: AppPurchase(app).also { instance = it }
        }
    }
}
