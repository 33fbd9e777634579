/*
 * Shows an about screen with a toolbar whose up button is enabled, and turns taps on the link
 * views and the bottom logo into ACTION_VIEW intents, so an app on the device that handles the
 * address opens it.
 */
package com.ixvadex.mophsafety.features.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import dagger.android.AndroidInjection

class AboutUsActivity : BaseActivity() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // Binding has to come before setSupportActionBar, because toolbar is a lateinit field that
        // ButterKnife fills; reading it earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.about_us)
    }

    @OnClick(R.id.website, R.id.facebook, R.id.youtube)
    fun onLinkClick(view: View) {
        // A view id outside the three listed falls to the empty string, and the check below then
        // starts no intent.
        val uri: String = when (view.id) {
            R.id.website -> "http://www.health-ministry.example"
            R.id.facebook -> "https://www.facebook.com/examplepage"
            R.id.youtube -> "http://www.youtube.com/examplechannel"
            else -> ""
        }

        if (uri.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }

    @OnClick(R.id.logo_bottom)
    fun onIxvadexClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-studio.example")))
    }

}
