/*
 * Carries the weekly plan's paywall settings read from snake-case JSON keys, exposing id and
 * discount only through getters with fallbacks. Color getters validate the configured color, then
 * resolve it against the given design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.elrino.billing.utils.VslDefaultStyleConfig
import com.google.gson.annotations.SerializedName

data class Weekly(
    @SerializedName("weekly_id")
    private val weeklyId: String?,

    @SerializedName("weekly_trial_id")
    val trialId: String?,

    @SerializedName("weekly_title_color")
    val weeklyTitleColor: String?,

    @SerializedName("weekly_title_font")
    val weeklyTitleFont: String?,

    @SerializedName("weekly_subtitle_content")
    val weeklySubtitleContent: String?,

    @SerializedName("weekly_subtitle_color")
    val weeklySubtitleColor: String?,

    @SerializedName("weekly_subtitle_font")
    val weeklySubtitleFont: String?,

    @SerializedName("weekly_discount")
    private val weeklyDiscount: Long?
) {
    /**
     * A missing discount reads as 0 instead of null.
     */
    val discount: Long
        get() = weeklyDiscount ?: 0
    /**
     * With no id in the JSON, this returns the literal text "weeklyId".
     */
    val idPackage: String
        get() = weeklyId ?: "weeklyId"

    /**
     * A null subtitle color skips the default check through the safe call, so null goes straight
     * to getTextColorFromSystem.
     */
    fun getSubtitleColor(designSystem: VslPayWallSystem): String? {
        return weeklySubtitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultWeekDescColor)
            .getTextColorFromSystem(designSystem)
    }

    /**
     * Same path as the subtitle, but with the weekly title default.
     */
    fun getTitleColor(designSystem: VslPayWallSystem): String? {
        return weeklyTitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultWeekTitleColor)
            .getTextColorFromSystem(designSystem)
    }
}
