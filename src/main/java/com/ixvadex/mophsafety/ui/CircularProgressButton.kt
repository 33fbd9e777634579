package com.ixvadex.mophsafety.ui

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

/**
 * A button with three states: idle, in progress (disabled, text replaced by an ellipsis) and done
 * (still disabled, original text back). revertAnimation returns to idle.
 */
class CircularProgressButton : AppCompatButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // The idle text, kept while the button is in progress or done.
    private var originalText: CharSequence? = null

    fun startAnimation() {
        if (originalText == null) originalText = text
        isEnabled = false
        text = PROGRESS_TEXT
    }

    fun stopAnimation() {
        isEnabled = false
        originalText?.let { text = it }
    }

    fun revertAnimation() {
        originalText?.let { text = it }
        originalText = null
        isEnabled = true
    }

    private companion object {
        const val PROGRESS_TEXT = "…"
    }
}
