/*
 * Holds one image link, which may be null.
 */
package com.elrino.billing.model

data class Image(
    val link: String?
)
