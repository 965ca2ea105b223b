/*
 * Renders one standard tool as a lazy-list item: the screen's ToolItem composable followed by a
 * pxToDp(15) spacer. A click becomes onToolClick(isFeature flag, toolDirection), the same pattern
 * as the featured banner item.
 */
package app.billing.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import com.elrino.billing.style.pxToDp
import com.elrino.billing.ui.screen.ToolItem

class ToolItem(
    private val toolConfig: VslToolConfig,
    private val styleConfig: VslStyleConfig,
    private val onToolClick: (Boolean, Any) -> Unit
) {
    companion object {
        private fun notifyToolClick(
            onToolClick: (Boolean, Any) -> Unit,
            tool: VslToolConfig
        ) {
            // A null isFeature is reported as false.
            onToolClick.invoke(tool.isFeature == true, tool.toolDirection)
        }
    }

    @Composable
    fun LazyItemScope.Content() {
        // The remembered lambda is rebuilt only when onToolClick or toolConfig changes.
        val cardClick = remember(onToolClick, toolConfig) {
            {
                notifyToolClick(
                    onToolClick,
                    toolConfig
                )
            }
        }
        // This calls the imported screen composable, not this class. Kotlin gives an explicit
        // import priority over a same-named class in this package.
        ToolItem(
            toolConfig = toolConfig,
            styleConfig = styleConfig,
            onCardClick = cardClick
        )

        Spacer(Modifier.height(pxToDp(15)))
    }
}
