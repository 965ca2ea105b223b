/*
 * Publishes the given config to the view model's toolsFlow, falling back to a default ToolsConfig
 * when it is null.
 */
package tools

import com.elrino.billing.model.ToolsConfig
import com.elrino.billing.ui.tools.VslToolsViewModel

class SetToolsConfig(
    private val viewModel: VslToolsViewModel,
    private val config: ToolsConfig?
) {
    
    
    suspend fun set() {
        viewModel.toolsFlow.value = config ?: ToolsConfig()
    }
}
