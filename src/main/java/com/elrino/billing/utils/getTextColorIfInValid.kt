package com.elrino.billing.utils

/** The design system's text colour names, as the style config names them. */
internal val TEXT_COLOR_NAMES = setOf(
    "text_primary_light", "text_secondary_light", "text_disable_light",
    "text_primary_dark", "text_secondary_dark", "text_disable_dark"
)

/** [color] when it names a text colour of the design system or is a hex colour, else [default]. */
fun getTextColorIfInValid(color: String?, default: String): String =
    if (color in TEXT_COLOR_NAMES || color.isHexColor()) color!! else default

/** Receiver form of [getTextColorIfInValid]. */
@JvmName("getTextColorIfInValidOf")
fun String?.getTextColorIfInValid(default: String): String = getTextColorIfInValid(this, default)
