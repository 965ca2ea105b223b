package com.elrino.billing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import com.elrino.billing.style.LocalCustomTypography

/** One tool of the tools screen: image, title, subtitle, a star on a feature tool; a tap calls [onCardClick]. */
@Composable
fun ToolItem(toolConfig: VslToolConfig, styleConfig: VslStyleConfig, onCardClick: () -> Unit) {
    val type = LocalCustomTypography.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(styleConfig.overlay)
            .clickable(onClick = onCardClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(toolConfig.imageUrl, Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(toolConfig.toolTitle, style = type.body.bold, color = styleConfig.textPrimary)
            Text(toolConfig.toolSubtitle, style = type.footnote.regular, color = styleConfig.textSecondary)
        }
        if (toolConfig.isFeature == true) Icon(Icons.Default.Star, contentDescription = null, tint = styleConfig.secondary)
    }
}
