/*
 * Drives the settings screen against the test server: the notifications switch in row 0, the
 * server refusing an update, and the log-out row. open builds and sets up the activity, idles the
 * main looper so that posted work runs, and returns the fragment in the settings container.
 * clickRow taps a row of that fragment's list by adapter position. Tests wait on the server's
 * recorded state with waitUntil, then idle the looper before they read the UI.
 */
package com.ixvadex.mophsafety.features.settings

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.features.launch.SplashActivity
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val server get() = TestServer.server

    private fun open(): SettingsFragment {
        // Reading the property first makes TestServer.server get initialised before the activity
        // is built.
        server
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment
    }

    /**
     * The row must already have a view holder; the !! fails the test if that position is not
     * bound.
     */
    private fun clickRow(settings: SettingsFragment, position: Int) =
            click(settings.listView.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun notificationsSwitchSendsOneOrZeroAndStaysAsSet() {
        val settings = open()
        // A push id is set so that the update carries one; the refusal test below leaves it unset.
        settings.sessionRepository.pushId = "push-settings"
        clickRow(settings, 0)
        // The switch starts checked, so the first click turns it off and the server records 0 for
        // this push id.
        waitUntil { server.pushSettings()["push-settings"] == 0 }
        // The sleep and the idle give the response time to be handled on the main looper before
        // the switch and the stored setting are read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.notifications.isChecked)
        assertFalse(settings.sessionRepository.notificationsEnabled)
        clickRow(settings, 0)
        waitUntil { server.pushSettings()["push-settings"] == 1 }
    }

    @Test
    fun refusedUpdateShowsTheServersMessageAndFlipsTheSwitchBack() {
        val settings = open()
        // Looked up on each call, since the snackbar text view exists only once the snackbar is
        // shown.
        val snackbar = { settings.activity!!.findViewById<TextView?>(android.support.design.R.id.snackbar_text) }
        clickRow(settings, 0)
        waitUntil { snackbar() != null }
        // With no push id set, the server refuses the update and its message is shown unchanged.
        assertEquals("push_id is required.", snackbar()!!.text.toString())
        assertTrue(settings.notifications.isChecked)
    }

    @Test
    fun logOutIsListedOnlyWhenSignedInAndRestartsAtTheSplash() {
        val signedOut = open()
        assertNull(signedOut.findPreference("pref_logout"))
        // Storing a user through this fragment's session repository makes the next open() start
        // signed in.
        signedOut.sessionRepository.currentUser = User("token", "Rana", "rana@mail.example", "70123456")

        val settings = open()
        // Once log-out is listed, it is the row at position 1.
        clickRow(settings, 1)
        assertNull(settings.sessionRepository.currentUser)
        val intent = shadowOf(settings.activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        // The two flags together clear the back stack, so the splash screen starts a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }
}
