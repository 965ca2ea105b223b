// Stand-in for com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy (the ad SDK is not served): a
// preload of one native ad unit.
package com.ads.control.helper.adnative.strategy

import androidx.annotation.LayoutRes

/** Loads one ad unit into an optional custom layout. */
class NativeLoadSingleStrategy(val adID: String, @LayoutRes val layoutCustomNative: Int = 0)
