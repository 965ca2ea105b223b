package com.elrino.billing.ui

import androidx.annotation.StringRes

/**
 * One plan of the paywall, from the style config's packages: its product id and type, title and period,
 * caption, discount (percent) and resolved colours (null where the config gives none).
 */
data class VslPlan(
    val id: String,
    val subscription: Boolean,
    @StringRes val title: Int,
    @StringRes val period: Int?,
    val caption: String,
    val discount: Long,
    val titleColor: String?,
    val captionColor: String?,
)
