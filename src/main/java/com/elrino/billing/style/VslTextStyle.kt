package com.elrino.billing.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** One text size of the SDK in its three weights. */
class VslTextStyle(size: TextUnit) {
    val regular = TextStyle(fontSize = size, fontWeight = FontWeight.Normal)
    val medium = TextStyle(fontSize = size, fontWeight = FontWeight.Medium)
    val bold = TextStyle(fontSize = size, fontWeight = FontWeight.Bold)
}
