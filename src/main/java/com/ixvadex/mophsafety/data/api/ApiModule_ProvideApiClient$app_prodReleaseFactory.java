package com.ixvadex.mophsafety.data.api;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/** Binds @Named("Api") OkHttpClient; the input is the base client. */
public final class ApiModule_ProvideApiClient$app_prodReleaseFactory
    implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ApiModule_ProvideApiClient$app_prodReleaseFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideApiClient$app_prodRelease(
            clientProvider.get(),
            sessionRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ApiModule_ProvideApiClient$app_prodReleaseFactory(
        module, clientProvider, sessionRepositoryProvider);
  }
}
