/*
 * Gson maps these monthly package settings from JSON keys. The getters replace a missing discount
 * or id with fixed values. Title and subtitle colors are checked against style defaults, then
 * resolved through the VslPayWallSystem passed in.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class Monthly(
    @SerializedName("monthly_id")
    private val monthlyId: String?,
    @SerializedName("monthly_trial_id")
    val trialId: String?,
    @SerializedName("monthly_title_color")
    val monthlyTitleColor: String?,
    @SerializedName("monthly_title_font")
    val monthlyTitleFont: String?,
    @SerializedName("monthly_subtitle_content")
    val monthlySubtitleContent: String?,
    @SerializedName("monthly_subtitle_color")
    val monthlySubtitleColor: String?,
    @SerializedName("monthly_subtitle_font")
    val monthlySubtitleFont: String?,
    @SerializedName("monthly_discount")
    private val monthlyDiscount: Long?,
) {
    fun getDiscount(): Long{
        // A missing monthly_discount reads as 0, so callers always get a plain Long.
        return monthlyDiscount ?: 0
    }

    fun getIdPackage(): String{
        // Without monthly_id, the literal "monthlyId" is returned, so the result is never null.
        return monthlyId ?: "monthlyId"
    }

    fun getSubtitleColor(designSystem: VslPayWallSystem): String?{
        // A null subtitle color skips the check against defaultMonthDescColor and passes null on
        // to getTextColorFromSystem. Only a present value is checked.
        val colorName = if (monthlySubtitleColor != null) getTextColorIfInValid(monthlySubtitleColor, VslDefaultStyleConfig.defaultMonthDescColor) else null
        return getTextColorFromSystem(colorName, designSystem)
    }

    fun getTitleColor(designSystem: VslPayWallSystem): String?{
        // This follows the same flow as getSubtitleColor, with defaultMonthTitleColor as the
        // fallback.
        val colorName = if (monthlyTitleColor != null) getTextColorIfInValid(monthlyTitleColor, VslDefaultStyleConfig.defaultMonthTitleColor) else null
        return getTextColorFromSystem(colorName, designSystem)
    }
}
