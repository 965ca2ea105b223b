/*
 * Maps the benefit title's text, color and font from JSON, like Benefit but with a single string
 * of content instead of a list.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class BenefitTitle(
    @SerializedName("benefit_title_content") val benefitTitleContent: String?,
    @SerializedName("benefit_title_color") val benefitTitleColor: String?,
    @SerializedName("benefit_title_font") val benefitTitleFont: String?
) {
    /**
     * Applies the benefit-title default through getTextColorIfInValid, then passes that result
     * with designSystem to getTextColorFromSystem.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        textColor = getTextColorIfInValid(
            benefitTitleColor,
            VslDefaultStyleConfig.defaultBenefitTitleColor
        ), designSystem = designSystem
    )
}
