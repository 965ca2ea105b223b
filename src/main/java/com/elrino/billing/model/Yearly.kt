/*
 * Carries the yearly plan's paywall settings read from snake-case JSON keys, exposing id and
 * discount only through getters with fallbacks. Color getters validate the configured color, then
 * resolve it against the given design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.elrino.billing.utils.VslDefaultStyleConfig
import com.google.gson.annotations.SerializedName

data class Yearly(
    @SerializedName("yearly_id")
    private val yearlyId: String?,

    @SerializedName("yearly_trial_id")
    val trialId: String?,

    @SerializedName("yearly_title_color")
    val yearlyTitleColor: String?,

    @SerializedName("yearly_title_font")
    val yearlyTitleFont: String?,

    @SerializedName("yearly_subtitle_content")
    val yearlySubtitleContent: String?,

    @SerializedName("yearly_subtitle_color")
    val yearlySubtitleColor: String?,

    @SerializedName("yearly_subtitle_font")
    val yearlySubtitleFont: String?,

    @SerializedName("yearly_discount")
    private val yearlyDiscount: Long?
) {
    /**
     * A missing discount reads as 0L instead of null.
     */
    val discount: Long
        get() = yearlyDiscount ?: 0L
    
    /**
     * With no id in the JSON, this returns the literal text "yearlyId".
     */
    val idPackage: String
        get() = yearlyId ?: "yearlyId"
        

    /**
     * A null subtitle color skips the default check through the safe call, so null goes straight
     * to getTextColorFromSystem.
     */
    fun getSubtitleColor(designSystem: VslPayWallSystem): String? {
        return yearlySubtitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultYearDescColor)
            .getTextColorFromSystem(designSystem)
    }

    /**
     * Same path as the subtitle, but with the yearly title default.
     */
    fun getTitleColor(designSystem: VslPayWallSystem): String? {
        return yearlyTitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultYearTitleColor)
            .getTextColorFromSystem(designSystem)
    }
}
