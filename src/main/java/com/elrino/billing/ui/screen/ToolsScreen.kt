package com.elrino.billing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.compose.FeaturedToolItem
import app.billing.compose.LoadToolsConfigLambda
import app.billing.compose.ToolItem
import com.elrino.billing.R
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.style.LocalCustomTypography
import com.elrino.billing.ui.tools.VslToolsViewModel

/**
 * The tools screen: a top bar (back on an activity, premium, settings), then the configured banner and tools,
 * loaded (and checked) once; a tap hands the item's feature flag and direction to [onBannerClick]/[onToolClick].
 */
@Composable
fun ToolsScreen(
    modifier: Modifier,
    viewModel: VslToolsViewModel,
    styleConfig: VslStyleConfig,
    isActivity: Boolean,
    onToolClick: (Boolean, String) -> Unit,
    onBannerClick: (Boolean, String) -> Unit,
    onSettingClick: () -> Unit,
    onBackActionClick: () -> Unit,
    onPremiumClick: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { LoadToolsConfigLambda(viewModel, context)() }
    val tools by viewModel.toolsFlow.collectAsState()
    Column(modifier.fillMaxSize().background(styleConfig.background)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (isActivity) Icon(
                Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.vsl_tools_back), tint = styleConfig.textPrimary,
                modifier = Modifier.clickable(onClick = onBackActionClick)
            )
            Text(
                stringResource(R.string.vsl_tools_title), Modifier.weight(1f).padding(horizontal = 12.dp),
                style = LocalCustomTypography.current.title.bold, color = styleConfig.textPrimary
            )
            Icon(
                Icons.Default.Star, stringResource(R.string.vsl_tools_premium), tint = styleConfig.secondary,
                modifier = Modifier.padding(end = 16.dp).clickable(onClick = onPremiumClick)
            )
            Icon(
                Icons.Default.Settings, stringResource(R.string.vsl_tools_settings), tint = styleConfig.textPrimary,
                modifier = Modifier.clickable(onClick = onSettingClick)
            )
        }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            tools.bannerTool?.let { banner ->
                item { with(FeaturedToolItem(banner, styleConfig) { f, d -> onBannerClick(f, d.toString()) }) { Content() } }
            }
            items(tools.listTools.orEmpty()) { tool ->
                with(ToolItem(tool, styleConfig) { f, d -> onToolClick(f, d.toString()) }) { Content() }
            }
        }
    }
}
