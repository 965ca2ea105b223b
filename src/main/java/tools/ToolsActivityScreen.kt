/*
 * Renders the shared ToolsScreen inside VslToolsActivity, reading its style from VslBillingConfig.
 * Each tool, banner, setting and back event is forwarded to VslBillingConfig.toolsListener. The
 * trailing lambda starts the billing activity at "home" from this activity.
 */
package tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrino.billing.config.VslBillingConfig
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.screen.ToolsScreen
import com.elrino.billing.ui.tools.VslToolsActivity

class ToolsActivityScreen(private val activity: VslToolsActivity) {
    
    @Composable
    operator fun invoke() {
        // The style is read from the global config each time this body runs and is not cached
        // here.
        val styleConfig = VslBillingConfig.toolsStyleConfig.toStyleConfigMap()
        
        ToolsScreen(
            modifier = Modifier,
            viewModel = activity.viewModel,
            styleConfig = styleConfig,
            isActivity = true,
            onToolClick = ToolsActivityScreen::handleToolClick,
            onBannerClick = ToolsActivityScreen::handleBannerClick,
            onSettingClick = ToolsActivityScreen::onSettingClick,
            onBackActionClick = ToolsActivityScreen::onBackClick
        ) {
            openHomeScreen(activity)
        }
    }
    
    /**
     * Each handler uses a safe call, so events are ignored while toolsListener is null.
     */
    companion object {
        
        private fun handleToolClick(isFeature: Boolean, direction: String) {
            VslBillingConfig.toolsListener?.onToolClick(isFeature, direction)
        }
        
        private fun handleBannerClick(isFeature: Boolean, direction: String) {
            VslBillingConfig.toolsListener?.onBannerClick(isFeature, direction)
        }
        
        private fun onSettingClick() {
            VslBillingConfig.toolsListener?.onSettingClick()
        }
        
        private fun onBackClick() {
            VslBillingConfig.toolsListener?.onBackClick()
        }
        
        
        /**
         * Navigate to home
         */
        private fun openHomeScreen(activity: VslToolsActivity) {
            // Unlike the fragment screen, no purchase listener is registered before this start.
            VslBillingActivity.start(activity, "home")
        }
    }
}
