// Stand-in for Google Play services Places (not served here): the picked place the app reads.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
  LatLng getLatLng();

  CharSequence getAddress();
}
