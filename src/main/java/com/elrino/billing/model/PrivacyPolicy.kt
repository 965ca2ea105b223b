/*
 * Gson maps the privacy-policy text color and font. One getter resolves the color through the
 * design system.
 */
package com.elrino.billing.model

import com.elrino.billing.utils.VslDefaultStyleConfig
import com.elrino.billing.utils.getTextColorFromSystem
import com.elrino.billing.utils.getTextColorIfInValid
import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("privacy_policy_color")
    val privacyPolicyColor: String?,
    @SerializedName("privacy_policy_font")
    val privacyPolicyFont: String?
) {
    fun getTextColor(designSystem: VslPayWallSystem): String?{
        // Unlike Monthly, the raw color goes to getTextColorIfInValid even when null, with
        // defaultPolicyColor as the fallback.
        return getTextColorFromSystem(getTextColorIfInValid(privacyPolicyColor, VslDefaultStyleConfig.defaultPolicyColor), designSystem)
    }
}
