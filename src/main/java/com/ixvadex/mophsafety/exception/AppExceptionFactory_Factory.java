package com.ixvadex.mophsafety.exception;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The Gson is DataModule's unqualified one. */
public final class AppExceptionFactory_Factory implements Factory<AppExceptionFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppExceptionFactory_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppExceptionFactory get() {
    return new AppExceptionFactory(contextProvider.get(), gsonProvider.get());
  }

  public static Factory<AppExceptionFactory> create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppExceptionFactory_Factory(contextProvider, gsonProvider);
  }
}
