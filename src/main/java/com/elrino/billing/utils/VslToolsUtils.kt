package com.elrino.billing.utils

import android.content.Context
import com.elrino.billing.config.VslBillingConfig
import com.elrino.billing.model.ToolsConfig

/** Builds the tools screen's list from the configured JSON. */
object VslToolsUtils {
    /** The tools and banner of [VslBillingConfig.toolsConfigJson], unchecked; null when none or not valid. */
    @Suppress("UNUSED_PARAMETER")
    fun generateVslTools(context: Context): ToolsConfig? =
        VslBillingUtils.fromJson<ToolsConfig>(VslBillingConfig.toolsConfigJson)
}
