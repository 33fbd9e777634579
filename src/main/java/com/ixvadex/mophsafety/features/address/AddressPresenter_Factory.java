/*
 * Builds AddressPresenter instances on demand. Every get() call creates a new presenter and passes
 * it a RegionsUseCase and an AppExceptionFactory, each fetched from its provider at that moment.
 * Nothing is cached here.
 */
package com.ixvadex.mophsafety.features.address;

import com.ixvadex.mophsafety.exception.AppExceptionFactory;
import com.ixvadex.mophsafety.features.address.domain.RegionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<RegionsUseCase> regionsUseCaseProvider;

  private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

  public AddressPresenter_Factory(
      Provider<RegionsUseCase> regionsUseCaseProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    assert regionsUseCaseProvider != null;
    this.regionsUseCaseProvider = regionsUseCaseProvider;
    assert appExceptionFactoryProvider != null;
    this.appExceptionFactoryProvider = appExceptionFactoryProvider;
  }

  @Override
  public AddressPresenter get() {
    // Java evaluates arguments left to right, so the regions use case is fetched before the
    // exception factory. This order matches the AddressPresenter constructor's parameters.
    return new AddressPresenter(regionsUseCaseProvider.get(), appExceptionFactoryProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does, returned as the Factory
   * interface.
   */
  public static Factory<AddressPresenter> create(
      Provider<RegionsUseCase> regionsUseCaseProvider,
      Provider<AppExceptionFactory> appExceptionFactoryProvider) {
    return new AddressPresenter_Factory(regionsUseCaseProvider, appExceptionFactoryProvider);
  }
}
