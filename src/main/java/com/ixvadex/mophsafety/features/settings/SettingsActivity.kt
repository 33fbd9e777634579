/*
 * Shows the settings screen: a toolbar with an up arrow, titled with the settings string, above
 * SettingsFragment placed in the settings container.
 */
package com.ixvadex.mophsafety.features.settings

import android.os.Bundle

import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R

import dagger.android.AndroidInjection

class SettingsActivity : BaseActivity() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.settings)
        // This runs only on first creation, because after a restore the fragment manager brings
        // the fragment back itself and a replace would throw that restored instance away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.settings_container, SettingsFragment())
                    .commit()
        }
    }
}
