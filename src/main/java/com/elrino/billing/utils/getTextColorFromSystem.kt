package com.elrino.billing.utils

import com.elrino.billing.model.TextColor
import com.elrino.billing.model.VslPayWallSystem

/**
 * The hex colour of [textColor]: a text colour name is looked up in [designSystem] (its defaults where it has
 * none), a hex colour stays as it is; null or anything else gives null.
 */
fun getTextColorFromSystem(textColor: String?, designSystem: VslPayWallSystem): String? {
    val colors = designSystem.textColor ?: TextColor(null, null, null, null, null, null)
    return when (textColor) {
        "text_primary_light" -> colors.textPrimaryLightColor
        "text_secondary_light" -> colors.textSecondaryLightColor
        "text_disable_light" -> colors.textDisableLightColor
        "text_primary_dark" -> colors.textPrimaryDarkColor
        "text_secondary_dark" -> colors.textSecondaryDarkColor
        "text_disable_dark" -> colors.textDisableDarkColor
        else -> textColor.takeIf { it.isHexColor() }
    }
}

/** Receiver form of [getTextColorFromSystem]. */
@JvmName("getTextColorFromSystemOf")
fun String?.getTextColorFromSystem(designSystem: VslPayWallSystem): String? = getTextColorFromSystem(this, designSystem)
