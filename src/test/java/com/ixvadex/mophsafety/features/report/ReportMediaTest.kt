/*
 * Tests the media part of ReportActivity. Pictures and videos are added through the add tile's
 * bottom sheet, and voice notes through the record button; the test also plays and deletes them
 * and checks that results survive recreation and teardown. start builds one FOOD report per test
 * and keeps only its controller, so report and media always read the current activity, even after
 * recreate. Row 0 of the recycler view is the add tile, so media.data index n is shown at row n +
 * 1.
 */
package com.ixvadex.mophsafety.features.report

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.widget.TextView
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.data.entity.MediaItem
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReportMediaTest {

    private lateinit var controller: ActivityController<ReportActivity>
    /**
     * A getter over the controller, so after recreate it returns the new activity.
     */
    private val report get() = controller.get()
    private val media get() = report.recyclerView.adapter as MediaItemAdapter

    @Before
    fun start() {
        TestServer.server
        // FileProvider caches its roots statically, but Robolectric gives each test a new files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
                .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Built after the cache is cleared, so the screen's FileProvider uris use this test's
        // files directory.
        controller = Robolectric.buildActivity(ReportActivity::class.java,
                ReportActivity.newIntent(RuntimeEnvironment.getApplication(), ReportType.FOOD)).setup()
    }

    private fun row(position: Int): View {
        report.recyclerView.scrollToPosition(position)
        // Scroll, then idle, so the row is laid out; the non-null assertion fails if it still is
        // not.
        shadowOf(Looper.getMainLooper()).idle()
        return report.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun label(position: Int) = row(position).findViewById<TextView>(R.id.media_label).text.toString()

    /** Taps the add tile, then the option in the bottom sheet; returns the intent started for a result. */
    private fun add(option: Int): Intent? {
        click(row(0))
        val rows = ArrayList<View>()
        report.bottomSheetLayout.findViewsWithText(rows, report.getString(option), View.FIND_VIEWS_WITH_TEXT)
        click(rows.single())
        // This can be null when the option first asks for a permission instead of starting an
        // activity.
        return shadowOf(report).nextStartedActivityForResult?.intent
    }

    @Test
    fun picturesVideosAndVoiceNotesAreAddedPlayedAndDeleted() {
        add(R.string.existing_picture)
        // Without permission, picking an existing picture first requests READ_EXTERNAL_STORAGE and
        // nothing else.
        val asked = shadowOf(report).lastRequestedPermission
        assertEquals(READ_EXTERNAL_STORAGE, asked.requestedPermissions.single())
        // CAMERA is granted now too, so take_video later starts the camera straight away.
        shadowOf(report.application).grantPermissions(READ_EXTERNAL_STORAGE, CAMERA)
        // The permission result is delivered by hand, after which the gallery is started.
        report.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        val gallery = shadowOf(report).nextStartedActivityForResult.intent
        val picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        // Reading the picked uri returns the launcher icon's bytes, so the screen gets real image
        // data.
        shadowOf(report.contentResolver).registerInputStreamSupplier(picture) {
            report.resources.openRawResource(R.mipmap.ic_launcher)
        }
        shadowOf(report).receiveResult(gallery, RESULT_OK, Intent().setData(picture))

        val camera = add(R.string.take_video)!!
        // The data intent is null; the video is expected at the EXTRA_OUTPUT uri that the camera
        // intent carried.
        shadowOf(report).receiveResult(camera, RESULT_OK, null)

        click(report.recordFab)
        // The first tap only requests RECORD_AUDIO.
        assertEquals(RECORD_AUDIO, shadowOf(report).lastRequestedPermission.requestedPermissions.single())
        shadowOf(report.application).grantPermissions(RECORD_AUDIO)
        // Reads the button's tint for its current state, which is how recording is told apart from
        // idle.
        val colour = { report.recordFab.backgroundTintList!!.getColorForState(report.recordFab.drawableState, 0) }
        val idle = colour()
        click(report.recordFab)
        assertNotEquals(idle, colour())
        click(report.deleteAudioFab) // discarded: not listed
        // Deleting while recording brings back the idle tint and hides the delete button.
        assertEquals(idle, colour())
        assertEquals(View.GONE, report.deleteAudioFab.visibility)
        click(report.recordFab)
        // Toasts show the elapsed time; the string comparison against 00:01 holds for zero-padded
        // times of equal width, so this waits until at least a second has been recorded.
        waitUntil { (ShadowToast.getTextOfLatestToast() ?: "") >= "00:01" }
        click(report.recordFab)
        val voice = media.data[2]
        assertEquals(listOf(MediaItem(picture, "image"),
                MediaItem(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "video"),
                MediaItem(voice.uri, "voice", ShadowToast.getTextOfLatestToast())), media.data)
        assertTrue(voice.uri!!.path!!.contains("/moph-safety/AUDIO_"))

        val players = ArrayList<ShadowMediaPlayer>()
        // Every MediaPlayer created from here on has its shadow captured, so its state can be
        // checked.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players += shadow }
        // Gives the voice uri a 3000 ms duration, so playback completes after three seconds of
        // looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(report, voice.uri), ShadowMediaPlayer.MediaInfo(3000, 0))
        val player = { players.single().state }
        // Row 3 holds the voice note, which is data index 2 plus the add tile.
        click(row(3))
        assertEquals(State.STARTED, player())
        assertEquals("${voice.time}\nStop", label(3))
        click(row(3))
        // A second tap leaves the player in IDLE, so it is reset rather than paused.
        assertEquals(State.IDLE, player())
        click(row(3))
        // Three seconds of virtual time reach the end of the 3000 ms clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(State.PLAYBACK_COMPLETED, player())
        assertEquals("${voice.time}\nPlay", label(3))
        click(row(3))
        // Pausing the screen while a note plays must stop the player.
        controller.pause()
        assertEquals(State.IDLE, player())
        controller.resume()

        click(row(3))
        // Deleting a note while it plays resets the player and removes only that item.
        click(row(3).findViewById(R.id.media_delete))
        assertEquals(State.IDLE, player())
        assertEquals(listOf("image", "video"), media.data.map { it.type })
    }

    @Test
    fun aPictureBeingTakenArrivesInTheRecreatedScreen() {
        shadowOf(report.application).grantPermissions(CAMERA)
        val camera = add(R.string.take_picture)!!
        // The screen is recreated before the camera result arrives, so the item appears only if
        // the output uri survives recreation.
        controller.recreate()
        shadowOf(report).receiveResult(camera, RESULT_OK, null)
        assertEquals(listOf(MediaItem(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "image")), media.data)
    }

    @Test
    fun theRecordingTimerEndsWithTheScreen() {
        shadowOf(report.application).grantPermissions(RECORD_AUDIO)
        click(report.recordFab)
        // At least one timer toast shows that recording has started.
        waitUntil { ShadowToast.shownToastCount() > 0 }
        controller.pause().stop().destroy()
        val shown = ShadowToast.shownToastCount()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // A real sleep of over a second and then an idle add no toasts, so the timer stopped when
        // the screen was destroyed.
        assertEquals(shown, ShadowToast.shownToastCount())
    }
}
