/*
 * Supplies RegionMapper objects: create always returns the one static factory, and every get
 * constructs a new RegionMapper.
 */
package com.ixvadex.mophsafety.mapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    return new RegionMapper();
  }

  public static Factory<RegionMapper> create() {
    return INSTANCE;
  }

  private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();
}
