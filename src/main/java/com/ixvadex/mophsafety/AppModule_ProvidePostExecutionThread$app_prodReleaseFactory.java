/*
 * Produces the PostExecutionThread binding by asking uiThreadProvider for a UIThread and letting
 * AppModule return that object typed as the interface. This class holds no instance, so whether
 * each call sees a new UIThread depends on the provider the component passes in.
 */
package com.ixvadex.mophsafety;

import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThread$app_prodReleaseFactory
    implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThread$app_prodReleaseFactory(
      AppModule module,
      Provider<UIThread> uiThreadProvider) {
    assert module != null;
    this.module = module;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider is read before the module method runs, so a failure while building UIThread
    // surfaces here.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread$app_prodRelease(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      AppModule module,
      Provider<UIThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThread$app_prodReleaseFactory(
        module, uiThreadProvider);
  }
}
