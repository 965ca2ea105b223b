/*
 * Renders one banner tool as a lazy-list item: a FeaturedToolCard followed by a pxToDp(30) spacer.
 * A card click is turned into onCardClick(isFeature flag, bannerDirection). Content extends
 * LazyItemScope, so it can only be called inside a lazy list item.
 */
package app.billing.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.style.pxToDp
import com.elrino.billing.ui.screen.FeaturedToolCard

class FeaturedToolItem(
        private val bannerConfig: VslBannerToolConfig,
        private val styleConfig: VslStyleConfig,
        private val onCardClick: (Boolean, Any) -> Unit
) {
    companion object {
        private fun notifyCardClick(
                onCardClick: (Boolean, Any) -> Unit,
                config: VslBannerToolConfig
        ) {
            // Comparing with true turns a null isFeature into false.
            onCardClick.invoke(config.isFeature == true, config.bannerDirection)
        }
    }

    @Composable
    fun LazyItemScope.Content() {
        // Keyed on onCardClick and bannerConfig, remember returns the same lambda on every
        // recomposition until one of them changes. This avoids handing the card a new callback
        // each time.
        val cardClick = remember(onCardClick, bannerConfig) {
            {
                notifyCardClick(
                        onCardClick,
                        bannerConfig
                )
            }
        }
        FeaturedToolCard(
                toolConfig = bannerConfig,
                styleConfig = styleConfig,
                onCardClick = cardClick
        )

        // 30px vertical padding
        Spacer(Modifier.height(pxToDp(30)))
    }
}
