/*
 * Supplies the title management ViewModel to Dagger as a Factory<ViewModel>. The constructor and
 * create() only store the module and ten dependency providers, so nothing is resolved at that
 * point. Each get() call takes one instance from every provider and passes them to the static
 * provide method. That method calls the module's own provide method and rejects a null result
 * through Preconditions.checkNotNullFromProvides. Callers that already hold built dependencies can
 * call the static method directly and skip the providers.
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
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache;
import com.aldavex.android.mobile.usecase.repositories.postauction.TitlesManagementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTitleManagementViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
    /**
     * The module that actually builds the ViewModel. It is held as a plain object rather than a
     * provider, so every get() call goes through this same instance.
     */
    private final ViewModelModule module;

    /**
     * Providers are stored unresolved. Whether two get() calls receive the same dependency object
     * depends on how each provider is bound, not on this class.
     */
    private final Provider<TitlesManagementUseCase> titleManagementUseCaseProvider;

    private final Provider<ErrorReportingProvider> errorReporterProvider;

    private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

    private final Provider<SessionInfoProvider> sessionManagerProvider;

    private final Provider<PlatformResources> platformResourcesProvider;

    private final Provider<FeatureFlagProvider> featureFlagProvider;

    private final Provider<ThreadProvider> threadProvider;

    private final Provider<TimeLineViewMapper> timeLineMapperProvider;

    private final Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider;

    private final Provider<HistoryEventsMapper> eventsMapperProvider;

    public ViewModelModule_ProvideTitleManagementViewModel$app_storeReleaseFactory(
            ViewModelModule module,
            Provider<TitlesManagementUseCase> titleManagementUseCaseProvider,
            Provider<ErrorReportingProvider> errorReporterProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<SessionInfoProvider> sessionManagerProvider,
            Provider<PlatformResources> platformResourcesProvider,
            Provider<FeatureFlagProvider> featureFlagProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<TimeLineViewMapper> timeLineMapperProvider,
            Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider,
            Provider<HistoryEventsMapper> eventsMapperProvider) {
        // These are plain assignments with no null check and no provider call. A null module
        // therefore only fails at the first get(), when the static method calls through it.
        this.module = module;
        this.titleManagementUseCaseProvider = titleManagementUseCaseProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.platformResourcesProvider = platformResourcesProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.threadProvider = threadProvider;
        this.timeLineMapperProvider = timeLineMapperProvider;
        this.postAuctionFinalizationCacheProvider = postAuctionFinalizationCacheProvider;
        this.eventsMapperProvider = eventsMapperProvider;
    }

    @Override
    public ViewModel get() {
        // Java evaluates arguments left to right, so on every call the providers are asked in this
        // fixed order, from titleManagementUseCaseProvider through eventsMapperProvider. The order
        // must match the parameter list of the static method below, which forwards them to the
        // module in the same order.
        return provideTitleManagementViewModel$app_storeRelease(module, titleManagementUseCaseProvider.get(), errorReporterProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), threadProvider.get(), timeLineMapperProvider.get(), postAuctionFinalizationCacheProvider.get(), eventsMapperProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor with these eleven
     * arguments. It adds no caching, so each call yields a separate factory.
     */
    public static ViewModelModule_ProvideTitleManagementViewModel$app_storeReleaseFactory create(
            ViewModelModule module,
            Provider<TitlesManagementUseCase> titleManagementUseCaseProvider,
            Provider<ErrorReportingProvider> errorReporterProvider,
            Provider<SendAnalyticsEventsUseCase> analyticsProvider,
            Provider<SessionInfoProvider> sessionManagerProvider,
            Provider<PlatformResources> platformResourcesProvider,
            Provider<FeatureFlagProvider> featureFlagProvider,
            Provider<ThreadProvider> threadProvider,
            Provider<TimeLineViewMapper> timeLineMapperProvider,
            Provider<PostAuctionFinalizationCache> postAuctionFinalizationCacheProvider,
            Provider<HistoryEventsMapper> eventsMapperProvider) {
        return new ViewModelModule_ProvideTitleManagementViewModel$app_storeReleaseFactory(module, titleManagementUseCaseProvider, errorReporterProvider, analyticsProvider, sessionManagerProvider, platformResourcesProvider, featureFlagProvider, threadProvider, timeLineMapperProvider, postAuctionFinalizationCacheProvider, eventsMapperProvider);
    }

    /**
     * Shared path for get() and for callers that already hold all ten dependencies. It forwards
     * them unchanged and in the same order to the module method.
     */
    public static ViewModel provideTitleManagementViewModel$app_storeRelease(
            ViewModelModule instance, TitlesManagementUseCase tmuc,
            ErrorReportingProvider errorReporter, SendAnalyticsEventsUseCase saeuc,
            SessionInfoProvider sessionInfo, PlatformResources resources,
            FeatureFlagProvider featureFlag, ThreadProvider threadProvider,
            TimeLineViewMapper mapper, PostAuctionFinalizationCache cache,
            HistoryEventsMapper eventsMapper) {
        // checkNotNullFromProvides returns the module's value unchanged when it is non-null and
        // throws a NullPointerException when it is null. This means get() never hands out a null
        // ViewModel.
        return Preconditions.checkNotNullFromProvides(instance.provideTitleManagementViewModel$app_storeRelease(tmuc, errorReporter, saeuc, sessionInfo, resources, featureFlag, threadProvider, mapper, cache, eventsMapper));
    }
}
