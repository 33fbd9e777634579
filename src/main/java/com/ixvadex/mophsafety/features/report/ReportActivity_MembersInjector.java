/*
 * Fills the three injectable fields of a ReportActivity (restApi, presenter, placePickerUtils)
 * from providers. One instance is built through create, and then injectMembers is called on an
 * activity, which must not be null. Each call asks every provider for a value at that moment, so
 * this class holds no instances of its own.
 */
package com.ixvadex.mophsafety.features.report;

import com.ixvadex.mophsafety.data.api.RestApi;
import com.ixvadex.mophsafety.util.PlacePickerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector
    implements MembersInjector<ReportActivity> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<ReportPresenter> presenterProvider;

  private final Provider<PlacePickerUtils> placePickerUtilsProvider;

  public ReportActivity_MembersInjector(
      Provider<RestApi> restApiProvider,
      Provider<ReportPresenter> presenterProvider,
      Provider<PlacePickerUtils> placePickerUtilsProvider) {
    // Java asserts run only when assertions are enabled, so a null provider can otherwise get
    // through here and fail later inside injectMembers.
    assert restApiProvider != null;
    this.restApiProvider = restApiProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert placePickerUtilsProvider != null;
    this.placePickerUtilsProvider = placePickerUtilsProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<RestApi> restApiProvider,
      Provider<ReportPresenter> presenterProvider,
      Provider<PlacePickerUtils> placePickerUtilsProvider) {
    return new ReportActivity_MembersInjector(
        restApiProvider, presenterProvider, placePickerUtilsProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.restApi = restApiProvider.get();
    instance.presenter = presenterProvider.get();
    instance.placePickerUtils = placePickerUtilsProvider.get();
  }
}
