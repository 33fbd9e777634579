/*
 * Exercises the push path end to end. InstanceIdService stores a refreshed token and reports it to
 * the test server. MessagingService turns each incoming message into a notification unless
 * notifications are switched off. PushActivity shows the title and message of a tapped
 * notification in an alert dialog. The helpers read the latest dialog through ShadowDialog, so
 * each assertion looks at whichever dialog PushActivity showed most recently.
 */
package com.ixvadex.mophsafety.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.google.firebase.iid.FirebaseInstanceId
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.features.launch.PushActivity
import com.ixvadex.mophsafety.features.launch.SplashActivity
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so every access reads the shadow notification manager again and lists all notices
     * posted so far in this test.
     */
    private val notices get() = shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(notificationsOn: Boolean, title: String = "Recall", message: String = "Cheese lot 12") {
        val intent = Intent().putExtra("title", title).putExtra("message", message)
        val service = Robolectric.buildService(MessagingService::class.java, intent).create()
        // Set on the service's own session before startCommand, so the message handled by that
        // start sees the chosen switch.
        service.get().sessionRepository.notificationsEnabled = notificationsOn
        service.startCommand(0, 1)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The non-null assertion fails here if the dialog has no view with that id.
     */
    private fun shown(id: Int) = dialog().findViewById<TextView>(id)!!.text.toString()

    private val title = android.support.v7.appcompat.R.id.alertTitle

    @Test
    fun tokenRefreshStoresThePushIdAndSendsIt() {
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        // Resolves the service this package declares for the Firebase instance-id event, which
        // proves the manifest routes token refreshes to InstanceIdService.
        val declared = app.packageManager.resolveService(Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.packageName), 0)
        assertEquals(InstanceIdService::class.java.name, declared!!.serviceInfo.name)
        val service = Robolectric.buildService(InstanceIdService::class.java).create().startCommand(0, 1).get()
        val token = FirebaseInstanceId.getInstance().token
        assertEquals(token, service.sessionRepository.pushId)
        // Sending is asynchronous, so the test waits until the server has 1 recorded under this
        // token.
        waitUntil { TestServer.server.pushSettings()[token] == 1 }
    }

    @Test
    fun eachMessagePostsANoticeThatOpensPushActivityWithItsOwnDialog() {
        push(true)
        push(true, "Closure", "Bakery in Saida closed")
        // Reads each notice's content intent back as the intent it would launch.
        val opens = notices.map { shadowOf(it.contentIntent).savedIntent }
        // Compared as sets, so the two notices may be posted in either order.
        assertEquals(setOf("Recall" to "Cheese lot 12", "Closure" to "Bakery in Saida closed"),
                opens.map { it.getStringExtra("title") to it.getStringExtra("message") }.toSet())
        val opened = opens.first { it.getStringExtra("title") == "Recall" }
        assertEquals(PushActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(PushActivity::class.java, opened).setup()
        assertEquals("Recall", shown(title))
        assertEquals("Cheese lot 12", shown(android.R.id.message))

        // Delivering a new intent to the running activity must replace the dialog's content, so
        // the title now reads Water.
        activity.newIntent(Intent(opened).putExtra("title", "Water"))
        assertEquals("Water", shown(title))
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        val splash = shadowOf(activity.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // Compared for equality, so CLEAR_TOP must be the only flag on the splash intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, splash.flags)
        assertTrue(activity.get().isFinishing)
    }

    @Test
    fun noNoticeWhenNotificationsAreOff() {
        push(false)
        assertEquals(0, notices.size)
    }

    @Test
    fun closeFinishesAndAPushWithoutExtrasFinishesAtOnce() {
        val activity = Robolectric.buildActivity(PushActivity::class.java, Intent().putExtra("title", "Recall")).setup().get()
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(activity.isFinishing)
        // With no extras at all, PushActivity must finish during setup.
        assertTrue(Robolectric.buildActivity(PushActivity::class.java).setup().get().isFinishing)
    }
}
