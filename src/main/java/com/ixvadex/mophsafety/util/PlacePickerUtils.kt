/*
 * Computes a square LatLngBounds around a point by offsetting its center along both diagonals with
 * SphericalUtil.
 */
package com.ixvadex.mophsafety.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import javax.inject.Inject

class PlacePickerUtils @Inject constructor() {

  private val DEFAULT_RADIUS: Double = 300.0
  private val HEADING_SOUTHWEST: Int = 225
  private val HEADING_NORTHEAST: Int = 45

  /** this function is to measure lat,lng bounds around center within radius */
  fun getLatLngBounds(center: LatLng, radius: Double = DEFAULT_RADIUS): LatLngBounds {
    // A square with half-side r has a half-diagonal of r·√2, so the default 300 m gives about 424
    // m toward heading 225, roughly 300 m south and 300 m west of the center.
    val southWest = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0),
        HEADING_SOUTHWEST.toDouble())
    val northEast = SphericalUtil.computeOffset(center, radius * Math.sqrt(2.0),
        HEADING_NORTHEAST.toDouble())
    return LatLngBounds(southWest, northEast)
  }

}
