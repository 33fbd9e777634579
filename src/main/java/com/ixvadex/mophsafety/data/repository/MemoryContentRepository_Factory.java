package com.ixvadex.mophsafety.data.repository;

import com.ixvadex.mophsafety.data.api.RestApi;
import com.ixvadex.mophsafety.mapper.PlaceTypeMapper;
import com.ixvadex.mophsafety.mapper.RegionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryContentRepository_Factory implements Factory<MemoryContentRepository> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  public MemoryContentRepository_Factory(
      Provider<RestApi> restApiProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert placeTypeMapperProvider != null;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
    assert regionMapperProvider != null;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public MemoryContentRepository get() {
    return new MemoryContentRepository(
        restApiProvider.get(), placeTypeMapperProvider.get(), regionMapperProvider.get());
  }

  public static Factory<MemoryContentRepository> create(
      Provider<RestApi> restApiProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    return new MemoryContentRepository_Factory(
        restApiProvider, placeTypeMapperProvider, regionMapperProvider);
  }
}
