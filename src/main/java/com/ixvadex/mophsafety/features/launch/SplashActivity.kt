/*
 * Shows the splash layout, then after a fixed delay opens the main screen when the session
 * repository has a current user, or the login screen otherwise. It finishes itself either way.
 */
package com.ixvadex.mophsafety.features.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import butterknife.ButterKnife

import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.features.main.MainActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Implementation of a splashscreen
 */
class SplashActivity : BaseActivity() {
    @Inject
    lateinit var sessionRepo: SessionRepository

    /**
     * The delay is in milliseconds, so routing happens about 1.5 seconds after onCreate.
     */
    private val DELAY = 1500L
    /**
     * Created during construction on the main thread, so this Handler posts the runnable back to
     * the UI thread.
     */
    private val handler: Handler = Handler()

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ButterKnife.bind(this)
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The session is read when the delay fires, not in onCreate, so the route follows
                // the state at that moment.
                if (sessionRepo.currentUser != null) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                } else {
                    startActivity(LoginActivity.newIntent(this@SplashActivity, true))
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }
        }, DELAY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving within the delay opens no screen.
        handler.removeCallbacksAndMessages(null)
    }
}
