package com.ixvadex.mophsafety.data.repository;

import com.ixvadex.mophsafety.data.api.RestApi;
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUserRepository_Factory implements Factory<ApiUserRepository> {
  private final Provider<RestApi> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ApiUserRepository_Factory(
      Provider<RestApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ApiUserRepository get() {
    return new ApiUserRepository(apiProvider.get(), sessionRepositoryProvider.get());
  }

  public static Factory<ApiUserRepository> create(
      Provider<RestApi> apiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new ApiUserRepository_Factory(apiProvider, sessionRepositoryProvider);
  }
}
