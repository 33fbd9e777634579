/*
 * Produces a new LoginPresenter on every get() call. The presenter is given a LoginUseCase and an
 * AppExceptionFactory, each taken from its provider at that moment. No instance is remembered
 * between calls, so any sharing comes from the providers themselves.
 */
package com.ixvadex.mophsafety.features.login;

import com.ixvadex.mophsafety.exception.AppExceptionFactory;
import com.ixvadex.mophsafety.features.login.domain.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

  public LoginPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert appExceptionFactoryProvider != null;
    this.appExceptionFactoryProvider = appExceptionFactoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are evaluated left to right, so the use case is requested before the exception
    // factory.
    return new LoginPresenter(loginUseCaseProvider.get(), appExceptionFactoryProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    return new LoginPresenter_Factory(loginUseCaseProvider, appExceptionFactoryProvider);
  }
}
