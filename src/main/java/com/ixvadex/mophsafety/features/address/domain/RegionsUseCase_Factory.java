/*
 * Creates RegionsUseCase objects in two stages. get() first calls the constructor with a
 * ContentRepository, a ThreadExecutor and a PostExecutionThread from their providers. It then
 * hands the new object to the stored MembersInjector, which fills any injected fields and methods.
 * Each call yields a fresh use case.
 */
package com.ixvadex.mophsafety.features.address.domain;

import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegionsUseCase_Factory implements Factory<RegionsUseCase> {
  /**
   * Runs after construction on every new instance, so code inside the RegionsUseCase constructor
   * cannot yet see the values it sets.
   */
  private final MembersInjector<RegionsUseCase> regionsUseCaseMembersInjector;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegionsUseCase_Factory(
      MembersInjector<RegionsUseCase> regionsUseCaseMembersInjector,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks only run when assertions are enabled; without them a null provider or injector
    // fails at the first get().
    assert regionsUseCaseMembersInjector != null;
    this.regionsUseCaseMembersInjector = regionsUseCaseMembersInjector;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegionsUseCase get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller
    // receives the fully injected object. The three providers are called left to right: content
    // repository, then thread executor, then post-execution thread.
    return MembersInjectors.injectMembers(
        regionsUseCaseMembersInjector,
        new RegionsUseCase(
            contentRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the parameter order must match it exactly.
   */
  public static Factory<RegionsUseCase> create(
      MembersInjector<RegionsUseCase> regionsUseCaseMembersInjector,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegionsUseCase_Factory(
        regionsUseCaseMembersInjector,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
