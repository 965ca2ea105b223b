package com.elrino.billing.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The Compose colour of a hex string, or [fallback] when it is null or not a colour. */
internal fun hexColor(hex: String?, fallback: Color = Color.Unspecified): Color =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: fallback

/** What an object colour (`getObjectColor`) paints: a hex string as a solid brush, a list of them as a gradient. */
internal fun brushOf(objectColor: Any?, fallback: Color): Brush = when (objectColor) {
    is String -> SolidColor(hexColor(objectColor, fallback))
    is List<*> -> Brush.horizontalGradient(objectColor.map { hexColor(it as? String, fallback) })
    else -> SolidColor(fallback)
}
