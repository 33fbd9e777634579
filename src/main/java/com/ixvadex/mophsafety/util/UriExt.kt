package com.ixvadex.mophsafety.util

import android.net.Uri

fun Uri.fileExtension(): String {

  // Keeps the dot, so "a.tar.gz" gives ".gz"; a dot only in a folder name or a null path gives "".
  var result = ""

  this.path?.let {
    val lastDot = it.lastIndexOf(".")

    if (lastDot > it.lastIndexOf("/"))
      result = it.substring(lastDot)
  }

  return result
}
