package com.elrino.billing.model

import androidx.compose.ui.graphics.Color

/** The colours an SDK screen draws with, resolved from a [VslPayWallSystem]. */
data class VslStyleConfig(
    val background: Color,
    val overlay: Color,
    val primary: Color,
    val secondary: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisable: Color,
    val textOnPrimary: Color,
)
