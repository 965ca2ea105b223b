/*
 * Models a paywall's lifetime option as Gson reads it, keeping the id and discount private behind
 * defaulting accessors, and resolves title and subtitle colors against a design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class Lifetime(
    @SerializedName("lifetime_id")
    private val lifetimeId: String?,
    @SerializedName("lifetime_trial_id")
    val trialId: String?,
    @SerializedName("lifetime_title_color")
    val lifetimeTitleColor: String?,
    @SerializedName("lifetime_title_font")
    val lifetimeTitleFont: String?,
    @SerializedName("lifetime_subtitle_content")
    val lifetimeSubtitleContent: String?,
    @SerializedName("lifetime_subtitle_color")
    val lifetimeSubtitleColor: String?,
    @SerializedName("lifetime_subtitle_font")
    val lifetimeSubtitleFont: String?,
    @SerializedName("lifetime_discount")
    private val lifetimeDiscount: Long?
) {
    /**
     * A missing discount reads as 0.
     */
    fun getDiscount(): Long {
        return lifetimeDiscount ?: 0
    }

   /**
    * Falls back to the literal "lifetimeId" when the JSON has no id, so callers always get a
    * non-null string.
    */
   val idPackage: String get() = lifetimeId ?: "lifetimeId"

    /**
     * A null color skips the style default and passes null straight to getTextColorFromSystem,
     * unlike DiscountBadge, which always applies its default.
     */
    fun getSubtitleColor(designSystem: VslPayWallSystem): String? {
        return getTextColorFromSystem(
            if (lifetimeSubtitleColor != null) lifetimeSubtitleColor.getTextColorIfInValid(
                VslDefaultStyleConfig.defaultLifeTimeDescColor
            ) else null, designSystem
        )
    }

    fun getTitleColor(designSystem: VslPayWallSystem): String? {
        return getTextColorFromSystem(
            if (lifetimeTitleColor != null) lifetimeTitleColor.getTextColorIfInValid(
                VslDefaultStyleConfig.defaultLifeTimeTitleColor
            ) else null, designSystem
        )
    }
}
