/*
 * Renders the shared ToolsScreen inside VslToolsFragment with isActivity false. Tool, banner,
 * setting and back events go to VslBillingConfig.toolsListener whenever one is set. The trailing
 * lambda registers the fragment's purchase listener and then starts the billing activity at "home"
 * with the fragment's context.
 */
package tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elrino.billing.config.VslBillingConfig
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.screen.ToolsScreen
import com.elrino.billing.ui.tools.VslToolsFragment

class ToolsFragmentScreen(private val fragment: VslToolsFragment) {
    
    @Composable
    operator fun invoke() {
        
        // The style comes from the same global config as the activity screen, so both screens
        // share one styling.
        val styleConfig = VslBillingConfig.toolsStyleConfig.toStyleConfigMap()
        
        ToolsScreen(
            modifier = Modifier,
            viewModel = fragment.viewModel,
            styleConfig = styleConfig,
            isActivity = false,
            onToolClick = ToolsFragmentScreen::handleToolClick,
            onBannerClick = ToolsFragmentScreen::handleBannerClick,
            onSettingClick = ToolsFragmentScreen::onSettingClick,
            onBackActionClick = ToolsFragmentScreen::onBackClick
        ) {
            openHomeScreen(fragment)
        }
    }
    
    companion object {
        
        /**
         * Handle tool click
         */
        private fun handleToolClick(isFeature: Boolean, direction: String) {
            VslBillingConfig.toolsListener?.onToolClick(isFeature, direction)
        }
        
        /**
         * Handle banner click
         */
        private fun handleBannerClick(isFeature: Boolean, direction: String) {
            VslBillingConfig.toolsListener?.onBannerClick(isFeature, direction)
        }
        
        /**
         * Handle setting click
         */
        private fun onSettingClick() {
            VslBillingConfig.toolsListener?.onSettingClick()
        }
        
        /**
         * Handle back click
         */
        private fun onBackClick() {
            VslBillingConfig.toolsListener?.onBackClick()
        }
        
        /**
         * Registers purchase listener and navigates to home
         */
        private fun openHomeScreen(fragment: VslToolsFragment) {
            // Registration happens first, before the billing activity is started.
            fragment.registerPurchaseListener()
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            VslBillingActivity.start(fragment.requireContext(), "home")
        }
    }
}
