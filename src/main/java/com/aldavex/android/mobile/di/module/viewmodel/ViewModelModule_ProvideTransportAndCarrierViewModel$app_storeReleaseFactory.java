/*
 * Supplies the transport and carrier ViewModel to Dagger as a Factory<ViewModel>, using the module
 * plus nine dependency providers. Building the factory only records these references. Each get()
 * resolves every provider once, in field order, and routes the results through the static provide
 * method to the module. The module's result passes a null check before it is returned, so a null
 * from the module becomes a NullPointerException instead of reaching the caller.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache;
import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTransportAndCarrierViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    /**
     * Module instance whose provide method builds the ViewModel. The same object serves every
     * get() call.
     */
    private final ViewModelModule module;

    /**
     * The TransportManagementProvider taken from this provider is always passed first, both here
     * and in the module call.
     */
    private final Provider<TransportManagementProvider> transportManagementUseCaseProvider;

    private final Provider<ThreadProvider> threadProvider;

    private final Provider<ErrorReportingProvider> errorReporterProvider;

    private final Provider<PlatformResources> platformResourcesProvider;

    private final Provider<TimeLineViewMapper> timeLineMapperProvider;

    private final Provider<FeatureFlagProvider> featureFlagProvider;

    private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

    private final Provider<SessionInfoProvider> sessionManagerProvider;

    private final Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider;

    /**
     * The constructor only stores references. No provider is called and no argument is checked for
     * null at this point, so a missing or null dependency shows up at get().
     */
    public ViewModelModule_ProvideTransportAndCarrierViewModel$app_storeReleaseFactory(
            ViewModelModule module,
            Provider<TransportManagementProvider> transportManagementUseCaseProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider,
            Provider<PlatformResources> platformResourcesProvider,
            Provider<TimeLineViewMapper> timeLineMapperProvider,
            Provider<FeatureFlagProvider> featureFlagProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<SessionInfoProvider> sessionManagerProvider,
            Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider) {
        this.module = module;
        this.transportManagementUseCaseProvider = transportManagementUseCaseProvider;
        this.threadProvider = threadProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.platformResourcesProvider = platformResourcesProvider;
        this.timeLineMapperProvider = timeLineMapperProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.postAuctionFinalizationCacheProvider = postAuctionFinalizationCacheProvider;
    }

    @Override
    public ViewModel get() {
        // Each call asks all nine providers again, left to right in this order: transport
        // management, thread, error reporter, resources, mapper, feature flag, analytics, session,
        // cache. The static method's parameters expect exactly this order.
        return provideTransportAndCarrierViewModel$app_storeRelease(module, transportManagementUseCaseProvider.get(), threadProvider.get(), errorReporterProvider.get(), platformResourcesProvider.get(), timeLineMapperProvider.get(), featureFlagProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), postAuctionFinalizationCacheProvider.get());
    }

    /**
     * Static entry point equal to the constructor with the same ten arguments. No shared or cached
     * factory is returned.
     */
    public static ViewModelModule_ProvideTransportAndCarrierViewModel$app_storeReleaseFactory create(
            ViewModelModule module,
            Provider<TransportManagementProvider> transportManagementUseCaseProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<ErrorReportingProvider> errorReporterProvider,
            Provider<PlatformResources> platformResourcesProvider,
            Provider<TimeLineViewMapper> timeLineMapperProvider,
            Provider<FeatureFlagProvider> featureFlagProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<SessionInfoProvider> sessionManagerProvider,
            Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider) {
        return new ViewModelModule_ProvideTransportAndCarrierViewModel$app_storeReleaseFactory(module, transportManagementUseCaseProvider, threadProvider, errorReporterProvider, platformResourcesProvider, timeLineMapperProvider, featureFlagProvider, analyticsProvider, sessionManagerProvider, postAuctionFinalizationCacheProvider);
    }

    /**
     * Can be called with already resolved dependencies. It forwards all nine to the module in the
     * order received.
     */
    public static ViewModel provideTransportAndCarrierViewModel$app_storeRelease(
            ViewModelModule instance, TransportManagementProvider transportManagement,
            ThreadProvider threadProvider, ErrorReportingProvider errorReporter,
            PlatformResources resources, TimeLineViewMapper mapper,
            FeatureFlagProvider featureFlag, SendAnalyticsEventsUseCase saeuc,
            SessionInfoProvider sessionInfo, PostAuctionFinalizationCache cache) {
        // The module's result is checked with checkNotNullFromProvides. A non-null ViewModel is
        // returned as is; null throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideTransportAndCarrierViewModel$app_storeRelease(transportManagement, threadProvider, errorReporter, resources, mapper, featureFlag, saeuc, sessionInfo, cache));
    }
}
