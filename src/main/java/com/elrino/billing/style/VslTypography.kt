package com.elrino.billing.style

import androidx.compose.ui.unit.sp

/** The SDK's text sizes. */
class VslTypography {
    val title = VslTextStyle(22.sp)
    val body = VslTextStyle(16.sp)
    val footnote = VslTextStyle(13.sp)
    val caption1 = VslTextStyle(12.sp)
}
