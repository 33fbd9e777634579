/*
 * Returns AppModule's Application binding on every get call, calling the module each time. If the
 * module hands back null, this throws a NullPointerException with the message below, since the
 * provider method is not declared @Nullable.
 */
package com.ixvadex.mophsafety;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$app_prodReleaseFactory
    implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplication$app_prodReleaseFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication$app_prodRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplication$app_prodReleaseFactory(module);
  }
}
