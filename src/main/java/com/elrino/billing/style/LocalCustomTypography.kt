package com.elrino.billing.style

import androidx.compose.runtime.staticCompositionLocalOf

/** The SDK's typography, read by its composables. */
val LocalCustomTypography = staticCompositionLocalOf { VslTypography() }
