/*
 * Maps the continue-with-ad option from JSON: an on/off flag plus the label's color and font.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

/**
 * enableContinueWithAd is a nullable Boolean, so null is a third state beside true and false.
 */
data class ContinueWithAd(
    @SerializedName("enable_continue_with_ad") val enableContinueWithAd: Boolean?,
    @SerializedName("continue_with_ad_color") val continueWithAdColor: String?,
    @SerializedName("continue_with_ad_font") val continueWithAdFont: String?
) {
    /**
     * Resolves the label color with the continue-with-ad default first, then with the design
     * system.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        textColor = getTextColorIfInValid(
            continueWithAdColor,
            VslDefaultStyleConfig.defaultContinueWithAdColor
        ), designSystem = designSystem,
    )
}
