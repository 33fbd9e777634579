/*
 * Sets the sessionRepository field of an existing MessagingService from one provider. Each
 * injectMembers call fetches a value again, so whether the repository is shared depends on the
 * provider.
 */
package com.ixvadex.mophsafety.fcm;

import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector
    implements MembersInjector<MessagingService> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MessagingService_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    // This null check runs only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MessagingService_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // A null target is rejected before the provider is called, so no value is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepository = sessionRepositoryProvider.get();
  }
}
