/*
 * Produces SendReportUseCase objects from a Context, a RestApi, a Gson instance, a thread executor
 * and a post-execution thread, then runs member injection on each. create stores the six
 * collaborators. Each get() queries the five providers in constructor order, builds the use case
 * and hands it to the MembersInjector before returning it. Nothing is cached, so reuse depends on
 * how each provider is scoped.
 */
package com.ixvadex.mophsafety.features.report.domain;

import android.content.Context;

import com.google.gson.Gson;
import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;
import com.ixvadex.mophsafety.data.api.RestApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendReportUseCase_Factory implements Factory<SendReportUseCase> {
  /**
   * Fills the injectable fields that the use case or its supertypes declare. It needs a
   * constructed object, so it always runs after the constructor.
   */
  private final MembersInjector<SendReportUseCase> sendReportUseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendReportUseCase_Factory(
      MembersInjector<SendReportUseCase> sendReportUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<Gson> gsonProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only when assertions are on. Otherwise a null provider fails at the first get().
    assert sendReportUseCaseMembersInjector != null;
    this.sendReportUseCaseMembersInjector = sendReportUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendReportUseCase get() {
    // The object built below is returned after injection, so callers receive it with both its
    // constructor arguments and its injected fields set.
    return MembersInjectors.injectMembers(
        sendReportUseCaseMembersInjector,
        new SendReportUseCase(
            contextProvider.get(),
            restApiProvider.get(),
            gsonProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<SendReportUseCase> create(
      MembersInjector<SendReportUseCase> sendReportUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<Gson> gsonProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendReportUseCase_Factory(
        sendReportUseCaseMembersInjector,
        contextProvider,
        restApiProvider,
        gsonProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
