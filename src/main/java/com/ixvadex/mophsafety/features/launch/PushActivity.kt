/*
 * Shows a pushed notification's title and message in a dialog, both on first creation and when a
 * new intent reaches the running activity. Opening the app routes through SplashActivity, and
 * either button finishes this activity.
 */
package com.ixvadex.mophsafety.features.launch

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog

import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R

import dagger.android.AndroidInjection

class PushActivity : BaseActivity() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNotification(intent)
    }

    /**
     * The new intent is passed on directly, because getIntent() would still return the intent that
     * created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNotification(intent)
    }

    private fun showNotification(pushIntent: Intent) {
        val extras = pushIntent.extras
        // Without extras no dialog is shown and the activity closes at once.
        if (extras != null) {
            // getString returns null for a missing key, and the dialog is still shown without that
            // text.
            val title = extras.getString("title")
            val message = extras.getString("message")

            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.mipmap.ic_launcher_small)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.open_app) { _, _ ->
                val main = Intent(this, SplashActivity::class.java)
                // If a SplashActivity is already in the task, the activities above it are cleared
                // instead of another being stacked.
                main.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(main)
                finish()
            }
            builder.setNegativeButton(R.string.close) { _, _ -> finish() }
            val dialog = builder.create()
            dialog.show()
        } else {
            finish()
        }
    }
}
