/*
 * Opens the terms screen and checks its toolbar title, the presence of an up icon, and that the
 * terms text is shown.
 */
package com.ixvadex.mophsafety.features.terms

import android.support.v7.widget.Toolbar
import android.view.View
import com.ixvadex.mophsafety.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsActivityTest {

    @Test
    fun showsTheToolbarWithUpAndTitleAndTheTerms() {
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        val toolbar = terms.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Terms of use", toolbar.title)
        assertNotNull(toolbar.navigationIcon)
        val found = ArrayList<View>()
        // Searching the whole window for the string resource finds the terms view; single fails if
        // the text is found zero times or more than once.
        terms.window.decorView.findViewsWithText(found, terms.getString(R.string.terms_text), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(View.VISIBLE, found.single().visibility)
    }
}
