/*
 * Factory for the Context binding, which AppModule backs with the same App object as the
 * Application binding; each get asks the module afresh and throws on a null result.
 */
package com.ixvadex.mophsafety;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$app_prodReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_prodReleaseFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContext$app_prodReleaseFactory(module);
  }
}
