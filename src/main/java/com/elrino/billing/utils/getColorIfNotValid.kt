package com.elrino.billing.utils

private val HEX_COLOR = Regex("^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$")

/** True for a `#RRGGBB` or `#AARRGGBB` colour. */
internal fun String?.isHexColor(): Boolean = this != null && HEX_COLOR.matches(this)

/** [color] when it is a `#RRGGBB`/`#AARRGGBB` hex colour, else [default]. */
fun getColorIfNotValid(color: String?, default: String): String = if (color.isHexColor()) color!! else default

/** Receiver form of [getColorIfNotValid]. */
@JvmName("getColorIfNotValidOf")
fun String?.getColorIfNotValid(default: String): String = getColorIfNotValid(this, default)
