/*
 * Shows the terms layout under a toolbar with an up arrow, titled with the terms string, with
 * dependencies injected through AndroidInjection.
 */
package com.ixvadex.mophsafety.features.terms

import android.os.Bundle

import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R

import dagger.android.AndroidInjection

class TermsActivity : BaseActivity() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.terms)
    }
}
