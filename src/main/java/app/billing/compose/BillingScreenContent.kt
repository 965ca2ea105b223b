/*
 * Lays out a full-screen column with a header on top and the paywall content below it, filling
 * both from the view model's billingConfig. The caller's callbacks are passed through to them
 * unchanged. Because invoke reads headerVisible.value, the composable recomposes whenever that
 * State changes.
 */
package app.billing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrino.billing.style.pxToDp
import com.elrino.billing.ui.VslBillingViewModel
import com.elrino.billing.ui.screen.HeaderSub
import com.elrino.billing.ui.screen.SubContent

class BillingScreenContent(
        private val viewModel: VslBillingViewModel,
        private val headerVisible: State<Boolean>,
        private val onHeaderClick: () -> Unit,
        private val onPrimary: () -> Unit,
        private val onSecondary: () -> Unit,
        private val onTertiary: () -> Unit,
        private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
                Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // A missing paywall config, image or link falls back to an empty string, so HeaderSub
            // always receives a non-null String.
            val image = viewModel.billingConfig.vslPayWallConfig?.image?.link ?: ""
            // weight(1f, fill = true) gives the header all the height SubContent leaves over. In a
            // Column, children without weight are measured first and weighted ones share the
            // remaining space.
            HeaderSub(
                    image = image,
                    color = viewModel.billingConfig.overlayImageColor,
                    modifier = Modifier.weight(1f, fill = true).fillMaxWidth(),
                    onClick = onHeaderClick,
                    isDataLoaded = headerVisible.value
            )

            // The background is set before the padding, so the backgroundPayWall colour also fills
            // the pxToDp(23) side padding.
            SubContent(
                    viewModel = viewModel,
                    modifier =
                            Modifier.background(viewModel.billingConfig.backgroundPayWall)
                                    .fillMaxWidth()
                                    .padding(horizontal = pxToDp(23), vertical = 0.dp),
                    onPrimary = onPrimary,
                    onSecondary = onSecondary,
                    onTertiary = onTertiary,
                    onClose = onClose
            )
        }
    }
}
