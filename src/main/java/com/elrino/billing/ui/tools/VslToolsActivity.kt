package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import tools.ToolsActivityScreen

/** The tools screen as an activity; its clicks go to `VslBillingConfig.toolsListener`. */
class VslToolsActivity : ComponentActivity() {
    val viewModel: VslToolsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ToolsActivityScreen(this)() }
    }
}
