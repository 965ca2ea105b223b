package com.elrino.billing.utils

/**
 * Default hex colours of the paywall's design system, used where the remote design system gives none or an
 * invalid one.
 */
object VslDefaultSystemConfig {
    const val defaultBackgroundColor = "#FFFFFF"
    const val defaultBackgroundOL1 = "#33000000"
    const val primary = "#2F6BFF"
    const val secondary = "#FFB020"
    const val gradiantStartColor = "#2F6BFF"
    const val gradiantEndColor = "#7B3FF2"
    const val newGradiantStartColor = "#FF7A45"
    const val newGradiantEndColor = "#FF3D71"
    const val textPrimaryLight = "#1B1B1F"
    const val textSecondaryLight = "#5F6368"
    const val textDisableLight = "#9AA0A6"
    const val textPrimaryDark = "#FFFFFF"
    const val textSecondaryDark = "#E8EAED"
    const val textDisableDark = "#BDC1C6"
}
