/*
 * Produces PlaceTypesUseCase objects in two stages. First it constructs the object with a content
 * repository, a thread executor and a post-execution thread; then it runs member injection through
 * the supplied MembersInjector. create stores the four collaborators, and each get() repeats both
 * stages, so the returned object has its injectable fields set before any caller sees it.
 */
package com.ixvadex.mophsafety.features.report.domain;

import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlaceTypesUseCase_Factory implements Factory<PlaceTypesUseCase> {
  /**
   * Applied after construction to fill any injectable fields that PlaceTypesUseCase or its
   * supertypes declare. It may do nothing if there are none.
   */
  private final MembersInjector<PlaceTypesUseCase> placeTypesUseCaseMembersInjector;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlaceTypesUseCase_Factory(
      MembersInjector<PlaceTypesUseCase> placeTypesUseCaseMembersInjector,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only with assertions enabled. Without them, a null argument is stored and
    // fails at get().
    assert placeTypesUseCaseMembersInjector != null;
    this.placeTypesUseCaseMembersInjector = placeTypesUseCaseMembersInjector;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlaceTypesUseCase get() {
    // injectMembers runs the injector on the new object and returns that same object, so
    // construction and field injection finish together.
    return MembersInjectors.injectMembers(
        placeTypesUseCaseMembersInjector,
        new PlaceTypesUseCase(
            contentRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<PlaceTypesUseCase> create(
      MembersInjector<PlaceTypesUseCase> placeTypesUseCaseMembersInjector,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PlaceTypesUseCase_Factory(
        placeTypesUseCaseMembersInjector,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
