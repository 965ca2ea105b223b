/*
 * Holds the terms of service text color and font from JSON; only the color gets resolved here.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class TermsOfService(
    @SerializedName("terms_of_service_color")
    val termsOfServiceColor: String?,
    @SerializedName("terms_of_service_font")
    val termsOfServiceFont: String?,
) {
    /**
     * Unlike in Quarterly, there is no safe call here, so even a null color goes through the
     * default check before the system lookup.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        termsOfServiceColor.getTextColorIfInValid(VslDefaultStyleConfig.defaultTermsOfServiceColor),
        designSystem
    )
}
