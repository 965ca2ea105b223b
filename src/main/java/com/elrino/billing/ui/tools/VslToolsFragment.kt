package com.elrino.billing.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elrino.billing.config.VslBillingSDK
import com.elrino.billing.listener.VslBillingListener
import tools.ToolsFragmentScreen

/** The tools screen as a fragment (a tab of the app's own screen); its clicks go to `VslBillingConfig.toolsListener`. */
class VslToolsFragment : Fragment() {
    val viewModel: VslToolsViewModel by lazy { ViewModelProvider(this)[VslToolsViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ToolsFragmentScreen(this@VslToolsFragment)() } }

    /**
     * Before the paywall opens from this tab: whatever way it ends, it only closes back to the tab, instead of
     * running a listener left by an earlier screen (the first-open flow's opens the main screen).
     */
    fun registerPurchaseListener() {
        VslBillingSDK.billingListener = object : VslBillingListener {
            override fun onPurchaseSuccess(source: String) {}
            override fun onClose(source: String) {}
            override fun onContinueWithAd(source: String) {}
        }
    }
}
