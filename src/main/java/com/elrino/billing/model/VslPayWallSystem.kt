package com.elrino.billing.model

import com.elrino.billing.style.hexColor
import com.google.gson.annotations.SerializedName

/**
 * The design system of the SDK's screens (remote JSON): background, overlay, object and text colours, fonts.
 * The style config's colour names are resolved against it.
 */
data class VslPayWallSystem(
    @SerializedName("background_color") val backgroundColor: BackgroundColor? = null,
    @SerializedName("background_overlay") val backgroundOverlay: BackgroundOverlay? = null,
    @SerializedName("object_color") val objectColor: ObjectColor? = null,
    @SerializedName("text_color") val textColor: TextColor? = null,
    @SerializedName("text_font") val textFont: TextFont? = null,
) {
    /** The resolved colours, each from this system or its default. */
    fun toStyleConfigMap(): VslStyleConfig {
        val objects = objectColor ?: ObjectColor(null, null, null, null)
        val texts = textColor ?: TextColor(null, null, null, null, null, null)
        return VslStyleConfig(
            background = hexColor((backgroundColor ?: BackgroundColor(null)).bgColor1),
            overlay = hexColor((backgroundOverlay ?: BackgroundOverlay(null)).backgroundOl1),
            primary = hexColor(objects.getPrimaryColor()),
            secondary = hexColor(objects.getSecondaryColor()),
            textPrimary = hexColor(texts.textPrimaryLightColor),
            textSecondary = hexColor(texts.textSecondaryLightColor),
            textDisable = hexColor(texts.textDisableLightColor),
            textOnPrimary = hexColor(texts.textPrimaryDarkColor),
        )
    }
}
