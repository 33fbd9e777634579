/*
 * Checks that each link view in AboutUsActivity starts an ACTION_VIEW intent for its own address,
 * that the toolbar carries the screen title, and that the up item finishes the activity.
 */
package com.ixvadex.mophsafety.features.aboutus

import android.content.Intent
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun linksOpenTheirUrlsAndUpGoesBack() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so each loop pass sees only the
        // intent started by its own click.
        mapOf(R.id.website to "http://www.health-ministry.example",
                R.id.facebook to "https://www.facebook.com/examplepage",
                R.id.youtube to "http://www.youtube.com/examplechannel",
                R.id.logo_bottom to "https://app-studio.example").forEach { (id, url) ->
            click(about.findViewById(id))
            val intent = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        assertEquals("About us", about.toolbar.title)
        // android.R.id.home is the item id that the toolbar's up arrow sends.
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
    }
}
