/*
 * Tests MainActivity, built fresh before each test with no user stored. The web view loads the map
 * page with JavaScript on. Its client swaps visibility: during a load the progress bar shows and
 * the page is invisible, and once the load finishes the bar is gone and the page shows. Drawer
 * items start their screens, and back closes an open drawer before it can finish the activity.
 * Report buttons send a signed-out user to login with skipping off, and a signed-in user to
 * ReportActivity with the report type extra.
 */
package com.ixvadex.mophsafety.features.main

import android.content.Intent
import android.support.v4.view.GravityCompat
import android.view.View
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.aboutus.AboutUsActivity
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.features.report.ReportActivity
import com.ixvadex.mophsafety.features.settings.SettingsActivity
import com.ixvadex.mophsafety.features.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Removes the intent it returns from the shadow's queue, so each call yields the next started
     * intent.
     */
    private fun nextStarted() = shadowOf(main).nextStartedActivity

    @Test
    fun mapPageLoadsWithJavaScriptAndTheProgressBarFollowsIt() {
        val web = shadowOf(main.webView)
        assertEquals("https://safety-map.example/map", web.lastLoadedUrl)
        assertTrue(main.webView.settings.javaScriptEnabled)

        // The client's callbacks are called directly to simulate a page starting and then
        // finishing.
        web.webViewClient.onPageStarted(main.webView, web.lastLoadedUrl, null)
        assertEquals(View.VISIBLE, main.progressBar.visibility)
        assertEquals(View.INVISIBLE, main.webView.visibility)
        web.webViewClient.onPageFinished(main.webView, web.lastLoadedUrl)
        assertEquals(View.GONE, main.progressBar.visibility)
        assertEquals(View.VISIBLE, main.webView.visibility)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndBackClosesTheDrawerFirst() {
        mapOf(R.id.terms to TermsActivity::class.java, R.id.about to AboutUsActivity::class.java,
                R.id.settings to SettingsActivity::class.java).forEach { (item, screen) ->
            main.drawerLayout.openDrawer(GravityCompat.START, false)
            main.navigationView.menu.performIdentifierAction(item, 0)
            assertEquals(screen.name, nextStarted().component!!.className)
        }

        main.drawerLayout.openDrawer(GravityCompat.START, false)
        // With the drawer open, back is used up closing it and the activity stays.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.drawerLayout.closeDrawer(GravityCompat.START, false)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun callOpensTheWebsite() {
        // The action_call item is expected to start ACTION_VIEW on the website string resource.
        shadowOf(main).clickMenuItem(R.id.action_call)
        val intent = nextStarted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(main.getString(R.string.website), intent.dataString)
    }

    @Test
    fun reportButtonsAskSignedOutUsersToLogInWithoutSkip() {
        click(main.findViewById(R.id.main_report_food))
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The default of true makes this fail if the extra is missing, so the extra must be
        // present and false.
        assertFalse(intent.getBooleanExtra(LoginActivity.KEY_CAN_SKIP, true))
    }

    @Test
    fun reportButtonsOpenTheReportOfTheirTypeWhenSignedIn() {
        // Storing a user on this activity's session before clicking makes the buttons go to the
        // report screen.
        main.sessionRepo.currentUser = User("token", "Rana", "rana@mail.example", "70123456")
        click(main.findViewById(R.id.main_report_food))
        // The food click checks only the type extra; the healthy click below also checks the
        // target class.
        assertEquals(ReportType.FOOD, nextStarted().getSerializableExtra("report_type"))
        click(main.findViewById(R.id.main_report_healthy))
        val intent = nextStarted()
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)
        assertEquals(ReportType.HEALTHY, intent.getSerializableExtra("report_type"))
    }
}
