package com.elrino.billing.utils

import java.net.URI

private val IMAGE_EXTENSIONS = listOf(".png", ".jpg", ".jpeg", ".webp", ".gif")

/** True for an http(s) address with a host whose path ends in an image file name (.png, .jpg, .jpeg, .webp, .gif). */
fun String.isValidImageUrl(): Boolean {
    val uri = runCatching { URI(trim()) }.getOrNull() ?: return false
    val path = uri.path?.lowercase() ?: return false
    return uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrEmpty() &&
        IMAGE_EXTENSIONS.any { path.endsWith(it) }
}
