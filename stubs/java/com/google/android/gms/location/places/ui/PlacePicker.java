// Stand-in for Google Play services Places' PlacePicker (not served here): the picker UI is the host's; the place comes back in the result intent.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class PlacePicker {
  /** Action of the intent that asks the host to pick a place. */
  public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
  /** Extra (LatLngBounds, Parcelable) carrying the bounds the picker should start in, if set. */
  public static final String EXTRA_BOUNDS = "com.google.android.gms.location.places.ui.EXTRA_BOUNDS";
  /** Result extras (double, double, String) describing the picked place. */
  public static final String EXTRA_LATITUDE = "com.google.android.gms.location.places.EXTRA_LATITUDE";
  public static final String EXTRA_LONGITUDE = "com.google.android.gms.location.places.EXTRA_LONGITUDE";
  public static final String EXTRA_ADDRESS = "com.google.android.gms.location.places.EXTRA_ADDRESS";

  private PlacePicker() {}

  public static class IntentBuilder {
    private LatLngBounds bounds;

    public IntentBuilder() {}

    public IntentBuilder setLatLngBounds(LatLngBounds bounds) {
      this.bounds = bounds;
      return this;
    }

    public Intent build(Activity activity)
        throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
      Intent intent = new Intent(ACTION_PICK_PLACE);
      if (bounds != null) intent.putExtra(EXTRA_BOUNDS, bounds);
      return intent;
    }
  }

  /** The place carried by a picker result, or null when the intent carries none. */
  public static Place getPlace(Context context, Intent intent) {
    if (intent == null || !intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) {
      return null;
    }
    final LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
        intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
    CharSequence extra = intent.getCharSequenceExtra(EXTRA_ADDRESS);
    final CharSequence address = extra == null ? "" : extra;
    return new Place() {
      @Override public LatLng getLatLng() {
        return latLng;
      }

      @Override public CharSequence getAddress() {
        return address;
      }
    };
  }
}
