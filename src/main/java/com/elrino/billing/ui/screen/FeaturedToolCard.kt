package com.elrino.billing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.style.LocalCustomTypography

/** The tools screen's banner: title, subtitle and image on the primary colour; a tap calls [onCardClick]. */
@Composable
fun FeaturedToolCard(toolConfig: VslBannerToolConfig, styleConfig: VslStyleConfig, onCardClick: () -> Unit) {
    val type = LocalCustomTypography.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(styleConfig.primary)
            .clickable(onClick = onCardClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(toolConfig.bannerTitle, style = type.title.bold, color = styleConfig.textOnPrimary)
            Text(toolConfig.bannerSubtitle, style = type.footnote.regular, color = styleConfig.textOnPrimary)
        }
        NetworkImage(toolConfig.imageUrl, Modifier.size(72.dp))
    }
}
