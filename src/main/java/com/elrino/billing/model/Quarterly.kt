/*
 * Holds the quarterly plan's paywall settings as Gson reads them from JSON, and turns the raw
 * fields into usable values. It supplies a discount that is never null, a fallback package id, and
 * title and subtitle colors resolved against a design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class Quarterly(
    @SerializedName("quarterly_id") private val quarterlyId: String?,
    @SerializedName("quarterly_trial_id") val trialId: String?,
    @SerializedName("quarterly_title_color") val quarterlyTitleColor: String?,
    @SerializedName("quarterly_title_font") val quarterlyTitleFont: String?,
    @SerializedName("quarterly_subtitle_content") val quarterlySubtitleContent: String?,
    @SerializedName("quarterly_subtitle_color") val quarterlySubtitleColor: String?,
    @SerializedName("quarterly_subtitle_font") val quarterlySubtitleFont: String?,
    @SerializedName("quarterly_discount") private val quarterlyDiscount: Long?,
) {
    /**
     * A missing discount reads as 0, so callers never see null.
     */
    val discount: Long get() = this.quarterlyDiscount ?: 0L


    /**
     * Without an id from JSON, the literal text quarterlyId stands in as the package id.
     */
    val idPackage: String
        get() = quarterlyId ?: "quarterlyId"

    /**
     * With the safe call, a null subtitle color skips the default check, and null goes straight to
     * the system lookup; getTitleColor below works the same way.
     */
    fun getSubtitleColor(designSystem: VslPayWallSystem) =
        getTextColorFromSystem(
            quarterlySubtitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultQuarterDescColor),
            designSystem
        )

    fun getTitleColor(designSystem: VslPayWallSystem) =
        getTextColorFromSystem(
            quarterlyTitleColor?.getTextColorIfInValid(VslDefaultStyleConfig.defaultQuarterTitleColor),
            designSystem
        )
}
