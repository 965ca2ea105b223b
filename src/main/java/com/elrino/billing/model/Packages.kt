package com.elrino.billing.model

/**
 * This groups the settings of five billing periods, and any of them may be null.
 */
data class Packages(
    val weekly: Weekly?,
    val monthly: Monthly?,
    val quarterly: Quarterly?,
    val yearly: Yearly?,
    val lifetime: Lifetime?,
)
