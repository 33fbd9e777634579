package com.ixvadex.mophsafety.features.launch;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SessionRepository> sessionRepoProvider;

  public SplashActivity_MembersInjector(Provider<SessionRepository> sessionRepoProvider) {
    assert sessionRepoProvider != null;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SessionRepository> sessionRepoProvider) {
    return new SplashActivity_MembersInjector(sessionRepoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepo = sessionRepoProvider.get();
  }
}
