/*
 * Tests ReportActivity against the test server. openReport builds a screen for a report type and
 * records its controller so close can tear every one down after the test. loaded waits for the
 * content view to become visible, which is the sign that loading has finished. chooseLocation taps
 * the location field, picks an option in the bottom sheet and sends back a given intent as the
 * result of the activity that option started. The tests cover place types per report type, a
 * failed load and retry, company suggestions, the fields hidden for healthy reports, the reason
 * spinner, both location sources, and sending, including validation, media upload and the server's
 * reply or refusal.
 */
package com.ixvadex.mophsafety.features.report

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlacePicker
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.data.entity.Address
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.address.AddressActivity
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Signs in through the login screen, so the server knows the stored user's token. */
fun signIn() {
    // This bare read of TestServer.server initialises the server before the login request.
    TestServer.server
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.nameLayout.editText!!.setText("Rana Haddad")
    login.emailLayout.editText!!.setText("rana@mail.example")
    login.phoneNumberLayout.editText!!.setText("70123456")
    click(login.loginBtn)
    // The login screen finishes only after it has stored the user, so later reports carry a token
    // the server knows.
    waitUntil { login.isFinishing }
}

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    /**
     * Every controller this test opened, kept so close can destroy it.
     */
    private val opened = mutableListOf<ActivityController<ReportActivity>>()

    private fun openReport(type: ReportType): ReportActivity {
        TestServer.server
        return Robolectric.buildActivity(ReportActivity::class.java,
                ReportActivity.newIntent(RuntimeEnvironment.getApplication(), type)).also { opened += it }.setup().get()
    }

    /** Late suggestions from the company search must not reach this test's views in the next test. */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    private fun loaded(report: ReportActivity) = report.also { waitUntil { it.content.visibility == View.VISIBLE } }

    private fun TextInputLayout.text() = editText!!.text.toString()

    /**
     * single throws when there is no match or more than one, so a label that appears twice also
     * fails the test.
     */
    private fun ViewGroup.withText(text: String): View =
            ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun chooseLocation(report: ReportActivity, item: Int, result: Intent) {
        click(report.findViewById(R.id.location))
        assertTrue(report.bottomSheetLayout.isSheetShowing)
        click(report.bottomSheetLayout.withText(report.getString(item)))
        // receiveResult looks up the request code from this exact intent, so the result reaches
        // the request the option made.
        val started = shadowOf(report).nextStartedActivityForResult
        shadowOf(report).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun placeTypesOfTheReportTypeLoadIntoTheSpinner() {
        val report = loaded(openReport(ReportType.FOOD))
        val places = report.placeTypeSpinner.adapter
        // Compared as a list, so the spinner order matters as well as its contents.
        assertEquals(listOf("Restaurant", "Bakery", "Butcher", "Supermarket", "Sweets Shop"),
                (0 until places.count).map { places.getItem(it).toString() })
    }

    @Test
    fun aFailedLoadShowsTheMessageAndRetryLoadsAgain() {
        TestServer.stop()
        // The server is stopped before the screen opens, and the finally block restarts it even if
        // the wait fails, so later tests still have a server.
        val report = try {
            openReport(ReportType.HEALTHY).also { waitUntil { it.loadingView.button.visibility == View.VISIBLE } }
        } finally {
            TestServer.restart()
        }
        assertEquals(report.getString(R.string.error_network), report.loadingView.textView.text.toString())
        assertEquals(View.INVISIBLE, report.content.visibility)
        click(report.loadingView.button)
        loaded(report)
        // After the retry, HEALTHY's first place type is selected.
        assertEquals("Hospital", report.placeTypeSpinner.selectedItem.toString())
    }

    @Test
    fun foodInstitutionNameSuggestsCompaniesFromTwoLetters() {
        val report = loaded(openReport(ReportType.FOOD))
        // One letter is below the two-letter threshold, so no search should run.
        report.nameView.setText("b")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(1000)
        // Virtual time, a real one-second sleep and another idle give any background search time
        // to post its results, so an empty adapter means no search was made rather than that
        // results have not arrived yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, report.nameView.adapter.count)

        report.nameView.setText("ba")
        // Two letters start a search; the test waits for the server's suggestions.
        waitUntil { report.nameView.adapter.count > 0 }
        assertEquals("Beirut Bakery House", report.nameView.adapter.getItem(0).toString())
    }

    @Test
    fun healthyReportsHaveNoInstitutionNameOrReasonList() {
        val report = loaded(openReport(ReportType.HEALTHY))
        assertEquals(View.GONE, report.nameLayout.visibility)
        assertEquals(View.GONE, report.institutionNameHeader.visibility)
        assertEquals(View.GONE, report.reasonSpinner.visibility)
        assertEquals(report.getString(R.string.institution_healthy_type), report.institutionTypeHeader.text.toString())
    }

    @Test
    fun theFirstReasonFillsTheReasonAndHidesItAnotherOneAsksForIt() {
        val report = loaded(openReport(ReportType.FOOD))
        val reasons = report.resources.getStringArray(R.array.report_reasons)
        // On load the first reason is selected: its text fills the reason field and the field is
        // hidden.
        assertEquals(reasons[0], report.reasonLayout.text())
        assertEquals(View.GONE, report.reasonLayout.visibility)

        // Choosing reason 2 clears the field and shows it so the user can type a reason.
        report.reasonSpinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", report.reasonLayout.text())
        assertEquals(View.VISIBLE, report.reasonLayout.visibility)
    }

    @Test
    fun theLocationComesFromThePlacePickerOrTheAddressPicker() {
        val report = loaded(openReport(ReportType.FOOD))
        chooseLocation(report, R.string.my_location, Intent()
                .putExtra(PlacePicker.EXTRA_LATITUDE, 33.89).putExtra(PlacePicker.EXTRA_LONGITUDE, 35.5)
                .putExtra(PlacePicker.EXTRA_ADDRESS, "Hamra Street, Beirut"))
        // The address text from the place picker result becomes the location text.
        assertEquals("Hamra Street, Beirut", report.locationLayout.text())

        chooseLocation(report, R.string.insert_location,
                Intent().putExtra(AddressActivity.KEY_ADDRESS, Address("Mount Lebanon", "Baabda", "Hadath")))
        // The three address parts are joined with an Arabic comma and a space.
        assertEquals("Mount Lebanon، Baabda، Hadath", report.locationLayout.text())
    }

    @Test
    fun sendingChecksTheFieldsUploadsTheMediaThenSendsTheReport() {
        // Signing in first means the stored token is one the server accepts.
        signIn()
        val report = loaded(openReport(ReportType.FOOD))
        click(report.findViewById(R.id.report))
        val mandatory = report.getString(R.string.mandatory_field)
        assertEquals(mandatory, report.locationLayout.error)
        assertEquals(mandatory, report.nameLayout.error)
        // The reason has no error because the first reason already filled it, and no dialog
        // appears since nothing was sent.
        assertNull(report.reasonLayout.error)
        assertNull(ShadowDialog.getLatestDialog())

        chooseLocation(report, R.string.insert_location,
                Intent().putExtra(AddressActivity.KEY_ADDRESS, Address("Mount Lebanon", "Metn", "Jdeideh")))
        report.nameView.setText("Cedar Foods")
        // The 2048 bytes written here are the size that the expected upload entry ends with.
        val video = File.createTempFile("shop", ".mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Called directly, so the video picker is skipped.
        report.onVideoPicked(Uri.fromFile(video))
        shadowOf(report).clickMenuItem(R.id.action_send)

        // The success dialog appears only after the server answers, so the test waits on it before
        // reading the server's records.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val sent = TestServer.server.reports().last()
        assertEquals("Cedar Foods", sent["company_name"])
        assertEquals("Jdeideh", sent["town"])
        // The place type was never changed, so the first FOOD type is sent.
        assertEquals("Restaurant", sent["place_type"])
        // media_ids arrives as a bracketed list; with a single upload, trimming the brackets
        // leaves one id that toInt can parse.
        val mediaId = sent["media_ids"]!!.trim('[', ']').toInt()
        assertEquals("video:file.mp4:2048", TestServer.server.uploads()[mediaId])
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        // The success message must quote the report id the server gave.
        assertTrue(message.contains(sent["report_id"]!!))
    }

    @Test
    fun aRefusedReportShowsTheServersMessage() {
        val report = loaded(openReport(ReportType.HEALTHY))
        // The unknown token is stored through a MainActivity's session after the report has
        // loaded, so the report must read the session when it sends.
        Robolectric.buildActivity(com.ixvadex.mophsafety.features.main.MainActivity::class.java).create().get()
                .sessionRepo.currentUser = User("unknown-token", "Rana", "rana@mail.example", "70123456")
        chooseLocation(report, R.string.insert_location,
                Intent().putExtra(AddressActivity.KEY_ADDRESS, Address("Mount Lebanon", "Metn", "Jdeideh")))
        // HEALTHY reports have no reason list, so the reason has to be typed.
        report.reasonLayout.editText!!.setText("No hand washing")
        click(report.findViewById(R.id.report))
        // The refusal arrives asynchronously, so the test waits for the snackbar's text view to
        // exist.
        waitUntil { report.findViewById<TextView>(android.support.design.R.id.snackbar_text) != null }
        assertEquals("Please log in again to send reports.",
                report.findViewById<TextView>(android.support.design.R.id.snackbar_text).text.toString())
    }
}
