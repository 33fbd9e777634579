/*
 * Tests LoginActivity against the test server; start builds a fresh screen from the default intent
 * before each test. A valid login must disable the button while the request runs, then store the
 * user, start MainActivity and finish. The server keeps the email under the access token it
 * returned. A refused login enables the button again and shows the server's message in a snackbar.
 * Fields are checked when the form is submitted and again on every edit.
 */
package com.ixvadex.mophsafety.features.login

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.TextView
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.features.main.MainActivity
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var login: LoginActivity

    @Before
    fun start() {
        // This bare read of TestServer.server initialises the server before the screen is built.
        TestServer.server
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * The non-null assertion fails if the layout has no edit text.
     */
    private fun type(layout: TextInputLayout, text: String) = layout.editText!!.setText(text)

    @Test
    fun validLoginStoresTheUserOpensMainAndCloses() {
        type(login.nameLayout, "Rana Haddad")
        type(login.emailLayout, "rana@mail.example")
        type(login.phoneNumberLayout, "70123456")
        click(login.loginBtn)
        // This is checked straight after the click, before any waiting, so the button is shown to
        // be disabled while the request is in flight.
        assertFalse(login.loginBtn.isEnabled)

        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The user is read through a new MainActivity, so it must come from stored session data.
        val user = Robolectric.buildActivity(MainActivity::class.java).create().get().sessionRepo.currentUser!!
        assertEquals("Rana Haddad", user.name)
        // The server maps each token it issued to an email, so a match shows the stored token came
        // from this login.
        assertEquals("rana@mail.example", TestServer.server.users()[user.accessToken])
    }

    @Test
    fun refusedLoginRevertsTheButtonAndShowsTheServersMessage() {
        type(login.nameLayout, "Rana")
        type(login.emailLayout, "rana@mail.example")
        // A two-digit phone number gets past the screen's own checks but is refused by the server
        // with the message asserted below.
        type(login.phoneNumberLayout, "12")
        click(login.loginBtn)

        // The button becoming enabled again marks the end of the refused request.
        waitUntil { login.loginBtn.isEnabled }
        val snackbar = login.findViewById<TextView>(android.support.design.R.id.snackbar_text)
        assertEquals("Please enter a valid mobile number.", snackbar.text.toString())
        assertFalse(login.isFinishing)
    }

    @Test
    fun fieldsAreCheckedAsTheUserTypesAndBeforeSending() {
        click(login.loginBtn)
        val mandatory = login.getString(R.string.mandatory_field)
        assertEquals(mandatory, login.nameLayout.error)
        assertEquals(mandatory, login.emailLayout.error)
        assertEquals(mandatory, login.phoneNumberLayout.error)
        // Nothing was sent, so the button stays enabled.
        assertTrue(login.loginBtn.isEnabled)

        // Each edit re-checks its field: a partial email is invalid, a full one clears the error,
        // one letter is enough for a name, and a name of only spaces counts as empty.
        type(login.emailLayout, "rana@")
        assertEquals(login.getString(R.string.invalid_email), login.emailLayout.error)
        type(login.emailLayout, "rana@mail.example")
        assertNull(login.emailLayout.error)
        type(login.nameLayout, "R")
        assertNull(login.nameLayout.error)
        type(login.nameLayout, "  ")
        assertEquals(mandatory, login.nameLayout.error)
    }

    @Test
    fun skipOpensMain() {
        click(login.skipBtn)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipIsHiddenWhenItIsNotAllowed() {
        val noSkip = Robolectric.buildActivity(LoginActivity::class.java,
                LoginActivity.newIntent(login, false)).setup().get()
        assertEquals(View.GONE, noSkip.skipBtn.visibility)
        assertEquals(View.VISIBLE, login.skipBtn.visibility)
    }
}
