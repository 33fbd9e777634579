/*
 * Fills MainActivity's sessionRepo field from a Provider when Dagger injects the activity.
 * create() and the constructor only store the provider, and each injectMembers call asks it for a
 * value, so whether activities share one repository depends on how that provider is scoped.
 */
package com.ixvadex.mophsafety.features.main;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionRepository> sessionRepoProvider;

  public MainActivity_MembersInjector(Provider<SessionRepository> sessionRepoProvider) {
    assert sessionRepoProvider != null;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SessionRepository> sessionRepoProvider) {
    return new MainActivity_MembersInjector(sessionRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepo = sessionRepoProvider.get();
  }
}
