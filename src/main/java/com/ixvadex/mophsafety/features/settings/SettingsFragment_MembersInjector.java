/*
 * Supplies a SettingsFragment with its session repository, push API and exception factory, each
 * pulled from a Provider kept since construction. create builds the injector from the three
 * providers, and injectMembers then writes one get() result into each of the fragment's fields.
 * Whether those values are shared or new each time is up to the providers.
 */
package com.ixvadex.mophsafety.features.settings;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;
import com.ixvadex.mophsafety.exception.AppExceptionFactory;
import com.ixvadex.mophsafety.fcm.PushApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushApi> pushApiProvider;

  private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushApi> pushApiProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    // These asserts only reject null providers when Java assertions are enabled; otherwise a null
    // provider shows up later as a NullPointerException inside injectMembers.
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert pushApiProvider != null;
    this.pushApiProvider = pushApiProvider;
    assert appExceptionFactoryProvider != null;
    this.appExceptionFactoryProvider = appExceptionFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SessionRepository> sessionRepositoryProvider, Provider<PushApi> pushApiProvider, Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    return new SettingsFragment_MembersInjector(sessionRepositoryProvider, pushApiProvider, appExceptionFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.pushApi = pushApiProvider.get();
    instance.appExceptionFactory = appExceptionFactoryProvider.get();
  }
}
