/*
 * Holds two font names read from JSON; either may be null.
 */
package com.elrino.billing.model

import com.google.gson.annotations.SerializedName

data class TextFont(
    @SerializedName("text_font1") val textFont1: String?,
    @SerializedName("text_font2") val textFont2: String?
)
