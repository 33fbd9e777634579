/*
 * Creates LoginUseCase instances in two steps. get() builds one through its constructor from four
 * providers: a UserRepository, a SessionRepository, a ThreadExecutor and a PostExecutionThread. It
 * then passes the new instance through the stored MembersInjector to fill its injected fields.
 * Each call returns a separate use case, though the repositories may be shared if their providers
 * return the same objects.
 */
package com.ixvadex.mophsafety.features.login.domain;

import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;
import com.ixvadex.mophsafety.data.repository.domain.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Applied after the constructor returns, so the constructor body cannot rely on anything this
   * injector sets.
   */
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginUseCase_Factory(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each check is active only with assertions enabled; a null argument otherwise goes undetected
    // until get().
    assert loginUseCaseMembersInjector != null;
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LoginUseCase get() {
    // The providers are called in argument order: user repository, session repository, thread
    // executor, post-execution thread. If any one throws, no use case is built and the members
    // injector is never reached. injectMembers returns the instance it received, so the injected
    // object is what callers get.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector,
        new LoginUseCase(
            userRepositoryProvider.get(),
            sessionRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same as the constructor; the five arguments must stay in this order, because the constructor
   * takes them positionally.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginUseCase_Factory(
        loginUseCaseMembersInjector,
        userRepositoryProvider,
        sessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
