package com.elrino.billing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import billing.ui.plan.PlanOptionItem
import com.elrino.billing.R
import com.elrino.billing.model.CancelAnytime
import com.elrino.billing.model.ContinueButton
import com.elrino.billing.model.ContinueWithAd
import com.elrino.billing.model.DiscountBadge
import com.elrino.billing.model.ExitButton
import com.elrino.billing.model.PrivacyPolicy
import com.elrino.billing.model.SelectedPackage
import com.elrino.billing.model.TermsOfService
import com.elrino.billing.style.LocalCustomTypography
import com.elrino.billing.style.brushOf
import com.elrino.billing.style.hexColor
import com.elrino.billing.style.pxToDp
import com.elrino.billing.ui.VslBillingViewModel

/**
 * The paywall's body: close (once allowed), benefits, the plans (tap selects), continue, cancel-anytime,
 * continue with an ad (when enabled) and the terms/restore/privacy line, in the style config's colours.
 */
@Composable
fun SubContent(
    viewModel: VslBillingViewModel,
    modifier: Modifier,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit,
    onClose: () -> Unit,
) {
    val manager = viewModel.billingConfig
    val config = manager.vslPayWallConfig
    val ds = manager.designSystem
    val style = manager.style
    val type = LocalCustomTypography.current
    val selectedBrush = brushOf((config?.selectedPackage ?: SelectedPackage(null)).getObjectColor(ds), style.primary)
    Column(modifier) {
        Box(Modifier.fillMaxWidth().height(32.dp)) {
            if (manager.exitButtonVisible.value) Icon(
                Icons.Default.Close, contentDescription = stringResource(R.string.vsl_billing_close),
                tint = hexColor((config?.exitButton ?: ExitButton(null, null, null)).getObjectColor(ds) as? String, style.textDisable),
                modifier = Modifier.align(Alignment.CenterEnd).clickable(onClick = onClose)
            )
        }
        config?.benefitTitle?.let {
            Text(it.benefitTitleContent.orEmpty(), style = type.title.bold, color = hexColor(it.getTextColor(ds), style.textPrimary))
        }
        config?.benefit?.let { benefit ->
            benefit.benefitContent.orEmpty().forEach {
                Text("• $it", Modifier.padding(top = pxToDp(8)), style = type.body.regular, color = hexColor(benefit.getTextColor(ds), style.textSecondary))
            }
        }
        val badge = config?.discountBadge ?: DiscountBadge(null, null, null)
        manager.plans.forEach { plan ->
            val selected = plan.id == viewModel.selectedPlan
            val price = viewModel.prices[plan.id].orEmpty()
            val original = viewModel.originalPrice(plan)
            val shape = RoundedCornerShape(12.dp)
            Box(
                Modifier.padding(top = pxToDp(16)).fillMaxWidth().height(64.dp).clip(shape)
                    .border(if (selected) 2.dp else 1.dp, if (selected) selectedBrush else SolidColor(style.textDisable), shape)
                    .clickable { viewModel.selectedPlan = plan.id }
            ) {
                PlanOptionItem(
                    selected = selected,
                    modifier = Modifier.background(selectedBrush),
                    title = stringResource(plan.title),
                    titleColor = hexColor(plan.titleColor, style.textPrimary),
                    caption = plan.caption,
                    captionColor = hexColor(plan.captionColor, style.textSecondary),
                    strikeLength = original.length,
                    originalPrice = original,
                    price = price,
                    period = plan.period?.let { stringResource(it) }.orEmpty(),
                )
                if (plan.discount > 0) Text(
                    badge.discountBadgeContent ?: "-${plan.discount}%",
                    Modifier.align(Alignment.TopEnd).background(selectedBrush, RoundedCornerShape(bottomStart = 8.dp)).padding(horizontal = 6.dp),
                    style = type.caption1.bold, color = hexColor(badge.getColor(ds), style.textOnPrimary)
                )
            }
        }
        val cont = config?.continueButton ?: ContinueButton(null, null, null)
        Box(
            Modifier.padding(top = pxToDp(24)).fillMaxWidth().height(52.dp).clip(RoundedCornerShape(26.dp))
                .background(brushOf(cont.getObjectColor(ds), style.primary)).clickable(onClick = onPrimary),
            contentAlignment = Alignment.Center
        ) {
            Text(cont.continueButtonContent ?: stringResource(R.string.vsl_billing_continue), style = type.body.bold,
                color = hexColor(cont.getTextColor(ds), style.textOnPrimary))
        }
        if (manager.plans.any { it.id == viewModel.selectedPlan && it.subscription }) Text(
            stringResource(R.string.vsl_billing_cancel_anytime), Modifier.align(Alignment.CenterHorizontally).padding(top = pxToDp(8)),
            style = type.caption1.regular, color = hexColor((config?.cancelAnytime ?: CancelAnytime(null, null)).getTextColor(ds), style.textSecondary)
        )
        val withAd = config?.continueWithAd ?: ContinueWithAd(null, null, null)
        if (withAd.enableContinueWithAd == true) Text(
            stringResource(R.string.vsl_billing_continue_with_ad),
            Modifier.align(Alignment.CenterHorizontally).padding(top = pxToDp(12)).clickable(onClick = onSecondary),
            style = type.footnote.medium, color = hexColor(withAd.getTextColor(ds), style.textSecondary)
        )
        Row(Modifier.fillMaxWidth().padding(vertical = pxToDp(16)), horizontalArrangement = Arrangement.SpaceEvenly) {
            Text(stringResource(R.string.vsl_billing_terms), style = type.caption1.regular,
                color = hexColor((config?.termsOfService ?: TermsOfService(null, null)).getTextColor(ds), style.textSecondary))
            Text(stringResource(R.string.vsl_billing_restore), Modifier.clickable(onClick = onTertiary), style = type.caption1.bold, color = style.textSecondary)
            Text(stringResource(R.string.vsl_billing_privacy), style = type.caption1.regular,
                color = hexColor((config?.privacyPolicy ?: PrivacyPolicy(null, null)).getTextColor(ds), style.textSecondary))
        }
    }
}
