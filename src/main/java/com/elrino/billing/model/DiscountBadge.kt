/*
 * Holds the discount badge text, color and font that Gson reads from JSON keys, and resolves the
 * badge color against a paywall design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class DiscountBadge(
    @SerializedName("discount_badge_content")
    val discountBadgeContent: String?,

    @SerializedName("discount_badge_color")
    val discountBadgeColor: String?,

    @SerializedName("discount_badge_font")
    val discountBadgeFont: String?,
) {

    /**
     * The raw color is paired with the style config's discount default first, and that result is
     * then resolved against designSystem.
     */
    fun getColor(designSystem: VslPayWallSystem): String? {
        return getTextColorFromSystem(
            discountBadgeColor.getTextColorIfInValid(VslDefaultStyleConfig.defaultDiscountColor),
            designSystem
        )
    }
}
