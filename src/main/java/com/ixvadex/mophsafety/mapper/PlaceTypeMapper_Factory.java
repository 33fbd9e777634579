/*
 * Hands out PlaceTypeMapper objects through one shared factory: create always returns INSTANCE,
 * while each get call builds a fresh mapper.
 */
package com.ixvadex.mophsafety.mapper;

import dagger.internal.Factory;

public final class PlaceTypeMapper_Factory implements Factory<PlaceTypeMapper> {
  @Override
  public PlaceTypeMapper get() {
    return new PlaceTypeMapper();
  }

  public static Factory<PlaceTypeMapper> create() {
    return INSTANCE;
  }

  private static final PlaceTypeMapper_Factory INSTANCE = new PlaceTypeMapper_Factory();
}
