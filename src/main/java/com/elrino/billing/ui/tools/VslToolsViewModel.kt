package com.elrino.billing.ui.tools

import android.content.Context
import androidx.lifecycle.ViewModel
import com.elrino.billing.model.ToolsConfig
import kotlinx.coroutines.flow.MutableStateFlow
import tools.LoadToolsConfig

/** The tools screen's list: empty until [loadToolsConfig] has read and checked the configured one. */
class VslToolsViewModel : ViewModel() {
    val toolsFlow = MutableStateFlow(ToolsConfig())

    suspend fun loadToolsConfig(context: Context) {
        LoadToolsConfig(context, this).load()
    }
}
