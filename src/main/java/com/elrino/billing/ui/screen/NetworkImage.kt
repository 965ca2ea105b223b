package com.elrino.billing.ui.screen

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/** An image loaded from [url] by Glide (nothing drawn while it loads or when it can't). */
@Composable
internal fun NetworkImage(url: String, modifier: Modifier) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { if (url.isNotEmpty()) Glide.with(it).load(url).into(it) }
    )
}
