/*
 * Base for objects that bind their ButterKnife-annotated fields to a view, activity or dialog and
 * then run seed(). Binding comes first, so bound fields are set when seed() runs. EMPTY does
 * nothing.
 */
package com.ixvadex.mophsafety.data

import android.app.Activity
import android.app.Dialog
import android.view.View

import butterknife.ButterKnife

abstract class Seeder {

    fun seed(v: View) {
        ButterKnife.bind(this, v)
        seed()
    }

    fun seed(activity: Activity) {
        ButterKnife.bind(this, activity)
        seed()
    }

    fun seed(dialog: Dialog) {
        ButterKnife.bind(this, dialog)
        seed()
    }

    protected abstract fun seed()

    companion object {
        val EMPTY: Seeder = object : Seeder() {
            override fun seed() { }
        }
    }
}
