/*
 * Returns DataModule's Gson on each get. This factory stores no instance, so sharing one Gson
 * across callers depends on how the component wraps it; a null from the module throws a
 * NullPointerException.
 */
package com.ixvadex.mophsafety.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Unqualified Gson, distinct from ApiModule's @Named("Api") one. */
public final class DataModule_ProvideGson$app_prodReleaseFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGson$app_prodReleaseFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {
    return new DataModule_ProvideGson$app_prodReleaseFactory(module);
  }
}
