// Stand-in for com.ads.control.helper.AdOptionVisibility (the ad SDK is not served): how an ad container is hidden
// when no ad is shown.
package com.ads.control.helper

import android.view.View

/** The visibility given to an ad container that has no ad. */
enum class AdOptionVisibility(val visibility: Int) {
    GONE(View.GONE),
    INVISIBLE(View.INVISIBLE),
}
