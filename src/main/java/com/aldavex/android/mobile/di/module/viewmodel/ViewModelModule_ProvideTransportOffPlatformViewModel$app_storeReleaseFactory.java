/*
 * Supplies the off-platform transport ViewModel to Dagger as a Factory<ViewModel>, built from the
 * module and five providers. Nothing is resolved when the factory is built. Each get() call
 * fetches one session info, use case bundle, analytics, thread and error reporter instance, then
 * lets the static method call the module. The static method also rejects a null ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.transportOffPlatform.usecase.TransportOffPlatformUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTransportOffPlatformViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    /**
     * Module holding the actual provide method. It is reused for every get() call.
     */
    private final ViewModelModule module;

    /**
     * The session info comes first in the argument list here, unlike the two transportation quote
     * factories, which take a UserInfoProvider instead.
     */
    private final Provider<SessionInfoProvider> sessionInfoProvider;

    private final Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider;

    private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

    private final Provider<ThreadProvider> threadProvider;

    private final Provider<ErrorReportingProvider> errorReporterProvider;

    public ViewModelModule_ProvideTransportOffPlatformViewModel$app_storeReleaseFactory(
            ViewModelModule module, Provider<SessionInfoProvider> sessionInfoProvider,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        // These assignments perform no validation. A null module or provider only fails when get()
        // runs.
        this.module = module;
        this.sessionInfoProvider = sessionInfoProvider;
        this.transportOffPlatformUseCasesProvider = transportOffPlatformUseCasesProvider;
        this.analyticsProvider = analyticsProvider;
        this.threadProvider = threadProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public ViewModel get() {
        // The five providers are asked once per call, left to right, and their order must match
        // the static method's parameters: session, use cases, analytics, thread, error reporter.
        return provideTransportOffPlatformViewModel$app_storeRelease(module, sessionInfoProvider.get(), transportOffPlatformUseCasesProvider.get(), analyticsProvider.get(), threadProvider.get(), errorReporterProvider.get());
    }

    /**
     * Static entry point equal to the constructor. Every call builds a new factory around the
     * given providers.
     */
    public static ViewModelModule_ProvideTransportOffPlatformViewModel$app_storeReleaseFactory create(
            ViewModelModule module, Provider<SessionInfoProvider> sessionInfoProvider,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        return new ViewModelModule_ProvideTransportOffPlatformViewModel$app_storeReleaseFactory(module, sessionInfoProvider, transportOffPlatformUseCasesProvider, analyticsProvider, threadProvider, errorReporterProvider);
    }

    public static ViewModel provideTransportOffPlatformViewModel$app_storeRelease(
            ViewModelModule instance, SessionInfoProvider sessionInfo,
            TransportOffPlatformUseCases cases, SendAnalyticsEventsUseCase saeuc,
            ThreadProvider threadProvider, ErrorReportingProvider errorReporter) {
        // A null result from the module is turned into a NullPointerException by
        // checkNotNullFromProvides; any other value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideTransportOffPlatformViewModel$app_storeRelease(sessionInfo, cases, saeuc, threadProvider, errorReporter));
    }
}
