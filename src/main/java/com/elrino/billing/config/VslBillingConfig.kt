package com.elrino.billing.config

import com.elrino.billing.listener.VslToolsListener
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem

/** What the SDK's screens show: the paywall's style config, the tools list (JSON) with its design system, and the app's tools listener. */
object VslBillingConfig {
    var payWallConfig: VslPayWallConfig? = null
    var toolsConfigJson: String? = null
    var toolsStyleConfig: VslPayWallSystem = VslPayWallSystem()
    var toolsListener: VslToolsListener? = null
}
