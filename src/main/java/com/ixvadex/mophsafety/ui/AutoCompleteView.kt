/*
 * Contract for a view that can be told to run its filtering step.
 */
package com.ixvadex.mophsafety.ui

interface AutoCompleteView {

    fun performFiltering()

}
