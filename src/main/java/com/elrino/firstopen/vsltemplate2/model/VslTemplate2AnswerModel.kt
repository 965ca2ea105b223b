package com.elrino.firstopen.vsltemplate2.model

import androidx.annotation.StringRes

/**
 * One answer of the question screen: its title and its description.
 */
class VslTemplate2AnswerModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
)
