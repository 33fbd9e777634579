/*
 * Fills the pushApi and sessionRepository fields of an InstanceIdService that already exists, from
 * two providers captured at construction. Each injectMembers call asks both providers again, so
 * whether objects are shared across calls depends on the providers.
 */
package com.ixvadex.mophsafety.fcm;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstanceIdService_MembersInjector implements MembersInjector<InstanceIdService> {
  private final Provider<PushApi> pushApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public InstanceIdService_MembersInjector(
      Provider<PushApi> pushApiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    // Java assert statements run only when assertions are enabled, so with default settings a null
    // provider is accepted here and fails later, on the first injectMembers call.
    assert pushApiProvider != null;
    this.pushApiProvider = pushApiProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<InstanceIdService> create(
      Provider<PushApi> pushApiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new InstanceIdService_MembersInjector(pushApiProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(InstanceIdService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if pushApiProvider.get() throws, sessionRepository is
    // left untouched.
    instance.pushApi = pushApiProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
  }
}
