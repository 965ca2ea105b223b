package com.elrino.billing.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import app.billing.compose.BillingScreenContent
import app.billing.events.ExitButtonDelayLambda
import app.billing.events.PurchaseInvalidToastLambda
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslBillingListener

/**
 * The paywall, opened for a placement (the source): the plans of the style config, continue (buy), continue
 * with an ad, restore, and close once the exit button's delay allows it. Each way out tells
 * [VslBillingSDK.billingListener] with the source, which opens the next screen.
 */
class VslBillingActivity : ComponentActivity() {
    private val source by lazy { intent.getStringExtra(EXTRA_SOURCE).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel(this)
        val invalidToast = PurchaseInvalidToastLambda(this)
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.billingConfig.exitButtonVisible.value) finishWith { it.onClose(source) }
        }
        setContent {
            LaunchedEffect(Unit) { ExitButtonDelayLambda(viewModel.billingConfig)() }
            LaunchedEffect(viewModel.isClicked, viewModel.messageResultPurchase) { invalidToast(viewModel.isClicked) }
            LaunchedEffect(viewModel.purchased) { if (viewModel.purchased) finishWith { it.onPurchaseSuccess(source) } }
            MaterialTheme(colorScheme = lightColorScheme(background = viewModel.billingConfig.backgroundPayWall)) {
                BillingScreenContent(
                    viewModel = viewModel,
                    headerVisible = viewModel.dataLoaded,
                    onHeaderClick = {},
                    onPrimary = { viewModel.purchase(this) },
                    onSecondary = { finishWith { it.onContinueWithAd(source) } },
                    onTertiary = { viewModel.restore() },
                    onClose = { finishWith { it.onClose(source) } }
                )()
            }
        }
    }

    private fun finishWith(event: (VslBillingListener) -> Unit) {
        VslBillingSDK.billingListener?.let(event)
        finish()
    }

    companion object {
        private const val EXTRA_SOURCE = "vsl_billing_source"

        /** Opens the paywall for the placement [source]. */
        fun start(context: Context, source: String) {
            val intent = Intent(context, VslBillingActivity::class.java).putExtra(EXTRA_SOURCE, source)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun getViewModel(activity: VslBillingActivity): VslBillingViewModel =
            ViewModelProvider(activity)[VslBillingViewModel::class.java]

        /** True when the last attempt left a failure message and the screen is still there to show it. */
        fun isPurchaseInvalid(activity: VslBillingActivity, message: String?): Boolean =
            message != null && !activity.isFinishing
    }
}
