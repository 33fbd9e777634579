/*
 * Builds the OkHttpClient from a Cache: get reads cacheProvider, hands the Cache to DataModule and
 * null-checks the client it returns.
 */
package com.ixvadex.mophsafety.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClient$app_prodReleaseFactory
    implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Cache> cacheProvider;

  public DataModule_ProvideOkHttpClient$app_prodReleaseFactory(
      DataModule module,
      Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Without a caching wrapper around these factories, each call here also builds a new Cache, so
    // one client request runs the Application, Cache and client steps in that order.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient$app_prodRelease(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(DataModule module, Provider<Cache> cacheProvider) {
    return new DataModule_ProvideOkHttpClient$app_prodReleaseFactory(module, cacheProvider);
  }
}
