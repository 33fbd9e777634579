package com.ixvadex.mophsafety.features.launch

import android.content.Intent
import android.os.Bundle

import com.ixvadex.mophsafety.BaseActivity

import dagger.android.AndroidInjection

/**
 * The launcher entry: opens the splash screen and closes.
 */
class LauncherActivity : BaseActivity() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
