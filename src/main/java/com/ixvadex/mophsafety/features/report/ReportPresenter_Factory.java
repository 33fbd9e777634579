/*
 * Builds ReportPresenter instances from four providers: a Context, the place-types and send-report
 * use cases, and an exception factory. create wraps the providers once. Each get() takes a value
 * from every provider and passes them straight to the ReportPresenter constructor. Nothing is
 * cached here, so whether collaborators are shared depends on how each provider is scoped.
 */
package com.ixvadex.mophsafety.features.report;

import android.content.Context;

import com.ixvadex.mophsafety.exception.AppExceptionFactory;
import com.ixvadex.mophsafety.features.report.domain.PlaceTypesUseCase;
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {

    private final Provider<Context> contextProvider;

    private final Provider<PlaceTypesUseCase> placeTypesUseCaseProvider;

    private final Provider<SendReportUseCase> sendReportUseCaseProvider;

    private final Provider<AppExceptionFactory> appExceptionFactoryProvider;

    public ReportPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<PlaceTypesUseCase> placeTypesUseCaseProvider,
            Provider<SendReportUseCase> sendReportUseCaseProvider,
            Provider<AppExceptionFactory> appExceptionFactoryProvider) {
        // These asserts take effect only when Java assertions are enabled. Otherwise a null
        // provider shows up as a NullPointerException on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert placeTypesUseCaseProvider != null;
        this.placeTypesUseCaseProvider = placeTypesUseCaseProvider;
        assert sendReportUseCaseProvider != null;
        this.sendReportUseCaseProvider = sendReportUseCaseProvider;
        assert appExceptionFactoryProvider != null;
        this.appExceptionFactoryProvider = appExceptionFactoryProvider;
    }

    @Override
    public ReportPresenter get() {
        // Each call builds a new presenter. The providers are queried left to right, so any side
        // effects of their get() happen in that order.
        return new ReportPresenter(
                contextProvider.get(),
                placeTypesUseCaseProvider.get(),
                sendReportUseCaseProvider.get(),
                appExceptionFactoryProvider.get());
    }

    public static Factory<ReportPresenter> create(
            Provider<Context> contextProvider,
            Provider<PlaceTypesUseCase> placeTypesUseCaseProvider,
            Provider<SendReportUseCase> sendReportUseCaseProvider,
            Provider<AppExceptionFactory> appExceptionFactoryProvider) {
        return new ReportPresenter_Factory(
                contextProvider,
                placeTypesUseCaseProvider,
                sendReportUseCaseProvider,
                appExceptionFactoryProvider);
    }
}
