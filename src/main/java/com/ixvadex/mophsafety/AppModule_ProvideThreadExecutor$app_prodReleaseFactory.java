/*
 * Produces the ThreadExecutor binding: each get call takes a JobExecutor from jobExecutorProvider
 * and passes it to AppModule, which returns it typed as the interface that UseCase turns into its
 * subscribe scheduler.
 */
package com.ixvadex.mophsafety;

import com.ixvadex.mophsafety.concurrent.JobExecutor;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutor$app_prodReleaseFactory
    implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutor$app_prodReleaseFactory(
      AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // No instance is kept here, so sharing one executor across use cases depends on the provider
    // supplied at construction; a null return throws.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor$app_prodRelease(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutor$app_prodReleaseFactory(module, jobExecutorProvider);
  }
}
