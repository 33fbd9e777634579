package com.ixvadex.mophsafety.util

import android.net.Uri

fun Uri.UriUtils(): String {

  // Keeps the dot, so "a.tar.gz" gives ".gz"; null path gives "".
  var result = ""

  this.path?.let {
    val lastDot = it.lastIndexOf(".")

    if (lastDot >= 0)
      result = it.substring(lastDot)
  }

  return result
}
