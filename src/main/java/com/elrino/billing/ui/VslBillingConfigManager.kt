package com.elrino.billing.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.elrino.billing.R
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem

/** The paywall's style config as its screen uses it: the plans, the resolved colours and the exit button's visibility. */
class VslBillingConfigManager(val vslPayWallConfig: VslPayWallConfig?) {
    val designSystem: VslPayWallSystem = vslPayWallConfig?.designSystem ?: VslPayWallSystem()
    val style = designSystem.toStyleConfigMap()

    /** Shown once [app.billing.events.ExitButtonDelayLambda] allows it. */
    val exitButtonVisible = mutableStateOf(false)

    val overlayImageColor: Color get() = style.overlay
    val backgroundPayWall: Color get() = style.background

    /** The configured packages in the order weekly, monthly, quarterly, yearly, lifetime. */
    val plans: List<VslPlan> = vslPayWallConfig?.packages.let { p ->
        val ds = designSystem
        listOfNotNull(
            p?.weekly?.let {
                VslPlan(it.idPackage, true, R.string.vsl_billing_weekly, R.string.vsl_billing_week,
                    it.weeklySubtitleContent.orEmpty(), it.discount, it.getTitleColor(ds), it.getSubtitleColor(ds))
            },
            p?.monthly?.let {
                VslPlan(it.getIdPackage(), true, R.string.vsl_billing_monthly, R.string.vsl_billing_month,
                    it.monthlySubtitleContent.orEmpty(), it.getDiscount(), it.getTitleColor(ds), it.getSubtitleColor(ds))
            },
            p?.quarterly?.let {
                VslPlan(it.idPackage, true, R.string.vsl_billing_quarterly, R.string.vsl_billing_quarter,
                    it.quarterlySubtitleContent.orEmpty(), it.discount, it.getTitleColor(ds), it.getSubtitleColor(ds))
            },
            p?.yearly?.let {
                VslPlan(it.idPackage, true, R.string.vsl_billing_yearly, R.string.vsl_billing_year,
                    it.yearlySubtitleContent.orEmpty(), it.discount, it.getTitleColor(ds), it.getSubtitleColor(ds))
            },
            p?.lifetime?.let {
                VslPlan(it.idPackage, false, R.string.vsl_billing_lifetime, null,
                    it.lifetimeSubtitleContent.orEmpty(), it.getDiscount(), it.getTitleColor(ds), it.getSubtitleColor(ds))
            },
        )
    }
}
