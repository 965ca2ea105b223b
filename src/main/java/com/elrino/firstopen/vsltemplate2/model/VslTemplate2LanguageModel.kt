package com.elrino.firstopen.vsltemplate2.model

import androidx.annotation.DrawableRes
import com.elrino.firstopen.core.data.model.FOLanguage

/**
 * A language row of the template's language screen.
 */
class VslTemplate2LanguageModel(
    @DrawableRes drawableId: Int,
    languageName: String,
    languageCode: String,
) : FOLanguage(drawableId, languageName, languageCode)
