/*
 * Maps a benefit block from JSON and derives its text color in two stages.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("benefit_content") val benefitContent: List<String>?,
    @SerializedName("benefit_color") val benefitColor: String?,
    @SerializedName("benefit_font") val benefitFont: String?
) {
    /**
     * getTextColorIfInValid first pairs the raw color with the benefit-description default, and
     * only its result then goes to getTextColorFromSystem with the design system.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        textColor = getTextColorIfInValid(
            benefitColor,
            VslDefaultStyleConfig.defaultBenefitDescColor
        ), designSystem = designSystem
    )
}
