package com.elrino.billing.config

import com.elrino.billing.listener.VslBillingListener
import com.elrino.billing.model.ToolsConfig
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import com.elrino.billing.utils.VslBillingUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Entry of the billing SDK: the app's paywall listener and the remote values the SDK's screens read. */
object VslBillingSDK {
    const val KEY_PLACEMENT = "vsl_paywall_placement"
    const val KEY_PAYWALL_CONFIG = "vsl_paywall_config"
    const val KEY_TOOLS_CONFIG = "vsl_tools_config"
    const val KEY_TOOLS_STYLE = "vsl_tools_style"

    /** Told how each paywall ends; a later one replaces the earlier. */
    var billingListener: VslBillingListener? = null

    @JvmName("updateBillingListener")
    fun setBillingListener(listener: VslBillingListener) {
        billingListener = listener
    }

    /**
     * Reads the placements (comma-separated), the paywall's style config, the tools list and the tools' design
     * system from [remoteConfig]; a blank or invalid value leaves the one before.
     */
    fun syncRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        VslBillingUtils.payWallPlacement = remoteConfig.getString(KEY_PLACEMENT)
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
        VslBillingUtils.fromJson<VslPayWallConfig>(remoteConfig.getString(KEY_PAYWALL_CONFIG))
            ?.let { VslBillingConfig.payWallConfig = it }
        remoteConfig.getString(KEY_TOOLS_CONFIG).takeIf { VslBillingUtils.fromJson<ToolsConfig>(it) != null }?.let { VslBillingConfig.toolsConfigJson = it }
        VslBillingUtils.fromJson<VslPayWallSystem>(remoteConfig.getString(KEY_TOOLS_STYLE))
            ?.let { VslBillingConfig.toolsStyleConfig = it }
    }
}
