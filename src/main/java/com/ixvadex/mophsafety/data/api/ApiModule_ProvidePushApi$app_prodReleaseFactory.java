package com.ixvadex.mophsafety.data.api;

import com.ixvadex.mophsafety.fcm.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushApi$app_prodReleaseFactory implements Factory<PushApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushApi$app_prodReleaseFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return Preconditions.checkNotNull(
        module.providePushApi$app_prodRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushApi$app_prodReleaseFactory(module, retrofitProvider);
  }
}
