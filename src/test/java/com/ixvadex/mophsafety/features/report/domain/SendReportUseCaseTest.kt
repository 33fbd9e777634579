/*
 * Checks that the report use case sends a report to the test server, and that media items are
 * uploaded before the report. setUp signs in and takes the REST client of a newly created report
 * screen, so the use case posts through the client that screen would use. send builds fixed report
 * data of a chosen type, blocks for the first result and looks up the server's stored report by
 * its id. The first test reads the upload count before sending, because the server may already
 * hold uploads, and compares it with the count afterwards instead of expecting zero.
 */
package com.ixvadex.mophsafety.features.report.domain

import android.net.Uri
import com.google.gson.Gson
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.concurrent.JobExecutor
import com.ixvadex.mophsafety.concurrent.UIThread
import com.ixvadex.mophsafety.data.entity.MediaItem
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.report.ReportActivity
import com.ixvadex.mophsafety.features.report.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendReportUseCaseTest {

    private lateinit var useCase: SendReportUseCase

    @Before
    fun setUp() {
        signIn()
        val context = RuntimeEnvironment.getApplication()
        // The activity is created only to obtain its restApi.
        val restApi = Robolectric.buildActivity(ReportActivity::class.java,
                ReportActivity.newIntent(context, ReportType.FOOD)).create().get().restApi
        useCase = SendReportUseCase(context, restApi, Gson(), JobExecutor(), UIThread())
    }

    private fun send(type: ReportType, media: List<MediaItem>): Map<String, String> {
        // Every field is fixed except the media list and the type, so only those change between
        // tests.
        val data = SendReportUseCase.ReportData("Cedar Foods", "Dirty kitchen", "Clinic", 33.89, 35.5,
                "Hamra Street", null, null, null, media, type)
        // blockingFirst waits for the first emitted result, so the report has reached the server
        // before it is looked up. single fails the test if no stored report, or more than one, has
        // that id.
        val id = useCase.buildUseCaseObservable(data).blockingFirst().reportId
        return TestServer.server.reports().single { it["report_id"] == id }
    }

    /**
     * Writes a temp file of the given size, filled with zero bytes. The name is used as the
     * suffix, so it sets the file's extension.
     */
    private fun file(name: String, size: Int) = Uri.fromFile(File.createTempFile("media", name).apply { writeBytes(ByteArray(size)) })

    @Test
    fun aHealthyReportWithoutMediaUploadsNothingAndLeavesOutTheCompany() {
        val uploads = TestServer.server.uploads().size
        val sent = send(ReportType.HEALTHY, emptyList())
        assertEquals("healthy", sent["type"])
        assertNull(sent["company_name"])
        assertNull(sent["media_ids"])
        assertEquals("Dirty kitchen", sent["reason"])
        assertEquals(uploads, TestServer.server.uploads().size)
    }

    @Test
    fun mediaAreUploadedOneByOneThenTheFoodReportCarriesTheirIds() {
        // A content stream need not report its whole size as available.
        val video = Uri.parse("content://media/external/video/media/7")
        // The stream holds 30 bytes but reports 0 as available, so the upload must read it to the
        // end rather than take its length from available(). The expected "video:file.mp4:30"
        // depends on that.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(video) {
            object : ByteArrayInputStream(ByteArray(30)) { override fun available() = 0 }
        }
        val sent = send(ReportType.FOOD, listOf(MediaItem(file(".jpg", 10), MediaItem.Type.IMAGE),
                MediaItem(file(".m4a", 20), MediaItem.Type.AUDIO, "00:03"), MediaItem(video, MediaItem.Type.VIDEO)))
        assertEquals("food", sent["type"])
        assertEquals("Cedar Foods", sent["company_name"])
        // media_ids arrives as a bracketed, comma-separated list such as "[4, 5, 6]", and is
        // parsed back into keys of the server's uploads.
        val ids = sent["media_ids"]!!.trim('[', ']').split(",").map { it.trim().toInt() }
        // Each upload is recorded as kind, name and byte count, in the order of the media list.
        // Audio goes up as "voice", the content video is named file.mp4, and 10, 20 and 30 are the
        // sizes written or served.
        assertEquals(listOf("image:file.jpg:10", "voice:file.m4a:20", "video:file.mp4:30"), ids.map { TestServer.server.uploads()[it] })
    }
}
