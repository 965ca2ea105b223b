package com.elrino.firstopen.vsltemplate4

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elrino.firstopen.R

/**
 * The next button of an onboarding page: "Next" while more pages follow (its first state), "Get
 * started" on the last one.
 */
class VslOnboardingNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var firstState = true

    val isFirstState: Boolean get() = firstState

    init {
        setFirstState(true)
    }

    fun setFirstState(first: Boolean) {
        firstState = first
        setText(if (first) R.string.next else R.string.get_started)
    }
}
