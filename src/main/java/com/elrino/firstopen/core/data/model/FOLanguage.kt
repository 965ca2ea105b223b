package com.elrino.firstopen.core.data.model

import androidx.annotation.DrawableRes

/**
 * A language offered on the language screen: its flag, its name in itself and its tag.
 */
open class FOLanguage(
    @DrawableRes val drawableId: Int,
    val languageName: String,
    val languageCode: String,
)
