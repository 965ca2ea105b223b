package com.elrino.billing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The paywall's header: the style config's image over the overlay colour, drawn once the data is loaded. */
@Composable
fun HeaderSub(image: String, color: Color, modifier: Modifier, onClick: () -> Unit, isDataLoaded: Boolean) {
    Box(modifier.background(color).clickable(onClick = onClick)) {
        if (isDataLoaded && image.isNotEmpty()) NetworkImage(image, Modifier.fillMaxSize())
    }
}
