package com.elrino.firstopen.vsltemplate2.config

import androidx.annotation.LayoutRes
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2AnswerModel
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig

/**
 * The question screen: its layout, the layout of one answer, the answers, and its two native slots.
 */
class QuestionConfig(
    @LayoutRes val rootLayout: Int,
    @LayoutRes val answerLayout: Int,
    val answers: List<VslTemplate2AnswerModel>,
    val nativeFunctionNativeAdConfig: NativeAdConfig,
    val nativeFullFunctionNativeAdConfig: NativeAdConfig,
)
