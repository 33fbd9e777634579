/*
 * Gives Dagger PlacePickerUtils objects through one shared, stateless factory; each get() builds a
 * new instance.
 */
package com.ixvadex.mophsafety.util;

import dagger.internal.Factory;

public final class PlacePickerUtils_Factory implements Factory<PlacePickerUtils> {
  private static final PlacePickerUtils_Factory INSTANCE = new PlacePickerUtils_Factory();

  @Override
  public PlacePickerUtils get() {
    return new PlacePickerUtils();
  }

  public static Factory<PlacePickerUtils> create() {
    return INSTANCE;
  }
}
