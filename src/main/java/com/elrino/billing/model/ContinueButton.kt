/*
 * Maps the continue button's label, text color and object color from JSON and resolves the two
 * colors independently. Each getter pairs its raw field with its own default from
 * VslDefaultStyleConfig before the design-system step, so the label and the button body never
 * share a default.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getObjectColorIfInValid
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class ContinueButton(
    @SerializedName("continue_button_content") val continueButtonContent: String?,
    @SerializedName("continue_button_color") val continueButtonColor: String?,
    @SerializedName("continue_button_object_color") val continueButtonObjectColor: String?
) {
    // Qualified so the call resolves to the utils function, not this member
    fun getObjectColor(designSystem: VslPayWallSystem) = com.elrino.billing.utils.getObjectColor(
        objectColor = getObjectColorIfInValid(
            continueButtonObjectColor,
            VslDefaultStyleConfig.defaultContinueButtonObjectColor
        ), designSystem = designSystem
    )

    /**
     * Reads continueButtonColor, not continueButtonObjectColor, and the two use different
     * defaults.
     */
    fun getTextColor(designSystem: VslPayWallSystem) = getTextColorFromSystem(
        textColor = getTextColorIfInValid(
            continueButtonColor,
            VslDefaultStyleConfig.defaultContinueButtonColor
        ), designSystem = designSystem
    )
}
