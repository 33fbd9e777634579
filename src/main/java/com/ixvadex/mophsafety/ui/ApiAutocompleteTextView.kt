package com.ixvadex.mophsafety.ui

import android.content.Context
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.util.AttributeSet

/**
 * An AutoCompleteTextView whose suggestions arrive asynchronously; performFiltering() refilters the
 * current text and opens the dropdown once new results are in.
 */
class ApiAutocompleteTextView : AppCompatAutoCompleteTextView, AutoCompleteView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        threshold = 2
    }

    override fun performFiltering() {
        performFiltering(text, 0)
        // The dropdown is a popup window, which needs the view to be attached to a window.
        if (windowToken != null && isEnabled) showDropDown()
    }
}
