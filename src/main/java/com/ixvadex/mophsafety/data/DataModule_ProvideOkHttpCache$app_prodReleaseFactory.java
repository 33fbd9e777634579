/*
 * Produces the OkHttp Cache from the Application: each get fetches the Application from its
 * provider, passes it to DataModule, and rejects a null result with a NullPointerException.
 */
package com.ixvadex.mophsafety.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DataModule_ProvideOkHttpCache$app_prodReleaseFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideOkHttpCache$app_prodReleaseFactory(
      DataModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The cache needs only the Application, so it sits at the start of the chain that leads to the
    // OkHttpClient factory, which takes this Cache as input.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache$app_prodRelease(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideOkHttpCache$app_prodReleaseFactory(module, applicationProvider);
  }
}
