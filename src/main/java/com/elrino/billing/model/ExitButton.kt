/*
 * Describes the paywall exit button as Gson reads it: enable flag, delay and object color, with
 * the color resolved against a design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getObjectColor
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class ExitButton(
    @SerializedName("enable_exit_button")
    val enableExitButton: Boolean?,
    @SerializedName("exit_button_object_color")
    val exitButtonObjectColor: String?,
    @SerializedName("exit_button_delay")
    val exitButtonDelay: Long?
) {

    /**
     * Returns Any? because this one-argument member cannot match the two-argument call, so the
     * call goes to the imported top-level getObjectColor.
     */
    fun getObjectColor(designSystem: VslPayWallSystem): Any? {
        return getObjectColor(
            exitButtonObjectColor.getTextColorIfInValid(VslDefaultStyleConfig.defaultExitButtonColor),
            designSystem
        )
    }
}
