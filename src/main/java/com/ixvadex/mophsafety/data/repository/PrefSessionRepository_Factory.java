package com.ixvadex.mophsafety.data.repository;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefSessionRepository_Factory implements Factory<PrefSessionRepository> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PrefSessionRepository_Factory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefSessionRepository get() {
    return new PrefSessionRepository(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<PrefSessionRepository> create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PrefSessionRepository_Factory(preferencesProvider, gsonProvider);
  }
}
