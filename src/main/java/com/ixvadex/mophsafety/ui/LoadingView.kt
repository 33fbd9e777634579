package com.ixvadex.mophsafety.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewSwitcher
import butterknife.ButterKnife
import com.ixvadex.mophsafety.R

/**
 * Shows either a progress spinner or a message with an optional button; every setter returns this
 * view so calls can be chained.
 */
class LoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Written by LoadingView_ViewBinding.
    lateinit var viewSwitcher: ViewSwitcher
    lateinit var progressBar: ProgressBar
    lateinit var imageView: ImageView
    lateinit var textView: TextView
    lateinit var button: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true)
        ButterKnife.bind(this)
    }

    /** true shows the spinner (child 0), false the message group (child 1). */
    fun loading(loading: Boolean): LoadingView = apply {
        viewSwitcher.displayedChild = if (loading) 0 else 1
    }

    fun displayMessage(display: Boolean): LoadingView = apply { textView.visibility = visibleIf(display) }

    fun displayButton(display: Boolean): LoadingView = apply { button.visibility = visibleIf(display) }

    fun message(message: String): LoadingView = apply { textView.text = message }

    fun buttonClickListener(listener: View.OnClickListener): LoadingView = apply {
        button.setOnClickListener(listener)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
