/*
 * Sets the presenter and seeder fields of an existing LoginActivity. Both values come from
 * providers stored at construction. A null activity is rejected before either provider is called.
 */
package com.ixvadex.mophsafety.features.login;

import com.ixvadex.mophsafety.data.Seeder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Seeder> seederProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<Seeder> seederProvider) {
    // Asserts are skipped unless assertions are enabled, so a null provider may only fail later,
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert seederProvider != null;
    this.seederProvider = seederProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<Seeder> seederProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, seederProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is fetched first; if that throws, seeder is not assigned.
    instance.presenter = presenterProvider.get();
    instance.seeder = seederProvider.get();
  }
}
