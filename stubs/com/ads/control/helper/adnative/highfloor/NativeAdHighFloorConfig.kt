// Stand-in for com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig (the ad SDK is not served): a
// native config that would try a high-floor unit before the all-price one.
package com.ads.control.helper.adnative.highfloor

import androidx.annotation.LayoutRes
import com.ads.control.helper.adnative.NativeAdConfig

/** Native config with a high-floor unit (idAdHighFloor) ahead of the all-price unit (idAds). */
class NativeAdHighFloorConfig(
    highFloorAdUnitId: String,
    lowFloorAdUnitId: String,
    canReloadAds: Boolean,
    enablePreload: Boolean,
    @LayoutRes layoutCustomNativeAd: Int,
) : NativeAdConfig(lowFloorAdUnitId, true, canReloadAds, layoutCustomNativeAd, enablePreload) {
    val idAdHighFloor = highFloorAdUnitId
}
