package com.ixvadex.mophsafety.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.features.launch.PushActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Posts a notice for each push while notifications are on; tapping it opens PushActivity with
 * the push's title and message.
 */
class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var sessionRepository: SessionRepository

    private val CHANNEL_ID = "notices"

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (!sessionRepository.notificationsEnabled) return
        val title = message.data["title"]
        val text = message.data["message"]
        val intent = Intent(this, PushActivity::class.java)
                .putExtra("title", title)
                .putExtra("message", text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The notice's id is also its PendingIntent's request code, so each notice keeps its own extras.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
        manager.notify(id, notification)
    }
}
