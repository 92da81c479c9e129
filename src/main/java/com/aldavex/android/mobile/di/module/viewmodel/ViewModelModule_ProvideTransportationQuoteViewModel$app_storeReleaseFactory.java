/*
 * Supplies the transportation quote ViewModel to Dagger as a Factory<ViewModel>. It uses the
 * module and the same five provider types, in the same order, as the quote confirmation factory.
 * Creating the factory resolves nothing. Each get() call fetches every dependency, hands them
 * through the static method to the module, and null-checks the returned ViewModel.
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

public final class ViewModelModule_ProvideTransportationQuoteViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    /**
     * Module instance used by every get() call to build the ViewModel.
     */
    private final ViewModelModule module;

    /**
     * The use case bundle is the module method's first argument.
     */
    private final Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider;

    private final Provider<UserInfoProvider> userInfoProvider;

    private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

    private final Provider<ThreadProvider> threadProvider;

    private final Provider<ErrorReportingProvider> errorReporterProvider;

    public ViewModelModule_ProvideTransportationQuoteViewModel$app_storeReleaseFactory(
            ViewModelModule module,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        // The constructor stores references without checks, so a null module surfaces only as an
        // exception once get() calls through it.
        this.module = module;
        this.transportOffPlatformUseCasesProvider = transportOffPlatformUseCasesProvider;
        this.userInfoProvider = userInfoProvider;
        this.analyticsProvider = analyticsProvider;
        this.threadProvider = threadProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public ViewModel get() {
        // Each call pulls one value from each of the five providers, left to right, in the order
        // the static method expects.
        return provideTransportationQuoteViewModel$app_storeRelease(module, transportOffPlatformUseCasesProvider.get(), userInfoProvider.get(), analyticsProvider.get(), threadProvider.get(), errorReporterProvider.get());
    }

    /**
     * Static entry point equal to the constructor. Repeated calls produce distinct factories.
     */
    public static ViewModelModule_ProvideTransportationQuoteViewModel$app_storeReleaseFactory create(
            ViewModelModule module,
            Provider<TransportOffPlatformUseCases> transportOffPlatformUseCasesProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider) {
        return new ViewModelModule_ProvideTransportationQuoteViewModel$app_storeReleaseFactory(module, transportOffPlatformUseCasesProvider, userInfoProvider, analyticsProvider, threadProvider, errorReporterProvider);
    }

    public static ViewModel provideTransportationQuoteViewModel$app_storeRelease(
            ViewModelModule instance, TransportOffPlatformUseCases cases,
            UserInfoProvider userInfo, SendAnalyticsEventsUseCase saeuc,
            ThreadProvider threadProvider, ErrorReportingProvider errorReporter) {
        // A null ViewModel from the module triggers a NullPointerException in
        // checkNotNullFromProvides; a non-null one is returned as is.
        return Preconditions.checkNotNullFromProvides(instance.provideTransportationQuoteViewModel$app_storeRelease(cases, userInfo, saeuc, threadProvider, errorReporter));
    }
}
