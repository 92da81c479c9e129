/*
 * Supplies the transportation quote confirmation ViewModel to Dagger as a Factory<ViewModel>. It
 * holds the module and five providers: off-platform use cases, user info, analytics, thread and
 * error reporter. Each get() call resolves them once and passes them through the static provide
 * method to the module. The module's result is null-checked before it is returned.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTransportationQuoteConfirmViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    /**
     * Module whose provide method builds the ViewModel. The factory keeps this one instance for
     * all calls.
     */
    private final ViewModelModule module;

    private final Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider;

    /**
     * Provides user info rather than session info. The static method passes it to the module as
     * the second argument.
     */
    private final Provider<UserInfoProvider> userInfoProvider;

    private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

    private final Provider<ThreadProvider> threadProvider;

    private final Provider<ErrorReportingProvider> errorReporterProvider;

    public ViewModelModule_ProvideTransportationQuoteConfirmViewModel$app_storeReleaseFactory(
            ViewModelModule module,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        // Assignments only. No provider is invoked here, so the first dependency lookups happen
        // inside get().
        this.module = module;
        this.transportOffPlatformUseCasesProvider = transportOffPlatformUseCasesProvider;
        this.userInfoProvider = userInfoProvider;
        this.analyticsProvider = analyticsProvider;
        this.threadProvider = threadProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public ViewModel get() {
        // Providers are resolved fresh on each call, in argument order from use cases to error
        // reporter. Whether the objects are shared between calls depends on each provider's
        // binding.
        return provideTransportationQuoteConfirmViewModel$app_storeRelease(module, transportOffPlatformUseCasesProvider.get(), userInfoProvider.get(), analyticsProvider.get(), threadProvider.get(), errorReporterProvider.get());
    }

    /**
     * Same as invoking the constructor with these six arguments. No instance is cached.
     */
    public static ViewModelModule_ProvideTransportationQuoteConfirmViewModel$app_storeReleaseFactory create(
            ViewModelModule module,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        return new ViewModelModule_ProvideTransportationQuoteConfirmViewModel$app_storeReleaseFactory(module, transportOffPlatformUseCasesProvider, userInfoProvider, analyticsProvider, threadProvider, errorReporterProvider);
    }

    public static ViewModel provideTransportationQuoteConfirmViewModel$app_storeRelease(
            ViewModelModule instance, TransportOffPlatformUseCases cases,
            UserInfoProvider userInfo, SendAnalyticsEventsUseCase saeuc,
            ThreadProvider threadProvider, ErrorReportingProvider errorReporter) {
        // Forwards the five dependencies unchanged. checkNotNullFromProvides throws a
        // NullPointerException if the module returns null, and otherwise returns its value.
        return Preconditions.checkNotNullFromProvides(instance.provideTransportationQuoteConfirmViewModel$app_storeRelease(cases, userInfo, saeuc, threadProvider, errorReporter));
    }
}
