/*
 * Maps the cancel-anytime label's color and font from JSON and carries no text content of its own.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class CancelAnytime(
    @SerializedName("cancel_anytime_color") val cancelAnytimeColor: String?,
    @SerializedName("cancel_anytime_font") val cancelAnytimeFont: String?
) {
    /**
     * Uses the same two-stage resolution as the other text models, with the cancel-anytime default
     * applied before getTextColorFromSystem.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        textColor = getTextColorIfInValid(
            cancelAnytimeColor,
            VslDefaultStyleConfig.defaultCancelAnytimeColor
        ), designSystem = designSystem
    )
}
