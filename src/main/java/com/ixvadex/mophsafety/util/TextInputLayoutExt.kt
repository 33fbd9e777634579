/*
 * Kotlin helpers read and write a TextInputLayout's text through its inner EditText; when the
 * layout has none, reading gives an empty string and writes do nothing.
 */
package com.ixvadex.mophsafety.util

import android.support.annotation.StringRes
import android.support.design.widget.TextInputLayout
import com.fernandocejas.arrow.strings.Strings

fun textOf(layout: TextInputLayout): String = layout.editText?.text?.toString() ?: ""

infix fun TextInputLayout.setText(text: CharSequence) {
  editText?.setText(text)
}

fun TextInputLayout.setText(@StringRes resId: Int) {
  editText?.setText(resId)
}

fun TextInputLayout.setTextWhenNotBlank(text: CharSequence) {
  // Blank input leaves the field's current content in place rather than overwriting it.
  if (Strings.isNotBlank(text)) {
    editText?.setText(text)
  }
}
