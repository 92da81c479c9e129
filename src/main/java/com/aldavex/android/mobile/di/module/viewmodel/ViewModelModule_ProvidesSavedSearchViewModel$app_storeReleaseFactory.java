/*
 * Supplies a ViewModel that the ViewModelModule builds from eleven dependencies: a
 * MarketplaceSearchManager, session info, thread provision, error reporting, platform resources,
 * filters, analytics, query filters, condition options, feature flags and a ForecastBannerManager.
 * The constructor and create only capture the module and these eleven providers. Each get() call
 * resolves every provider once, in the order of the static method's parameters, and passes the
 * values through that method. There the module builds the ViewModel, and
 * Preconditions.checkNotNullFromProvides throws if the module returned null, so callers never
 * receive null from this factory.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesSavedSearchViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Named useCaseProvider, but typed to supply a MarketplaceSearchManager. Its value becomes the
   * module's manager argument, the first dependency in every parameter list.
   */
  private final Provider<MarketplaceSearchManager> useCaseProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Supplies the FiltersUseCase, passed as filtersUseCase. It is separate from
   * queryFiltersManagerProvider, and both are resolved on each get().
   */
  private final Provider<FiltersUseCase> filtersProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<QueryFiltersManager> queryFiltersManagerProvider;

  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  /**
   * This field and forecastBannerManagerProvider come last in every parameter list. A dependency
   * added after them must take the same position in the constructor, create, get and the static
   * method.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ForecastBannerManager> forecastBannerManagerProvider;

  public ViewModelModule_ProvidesSavedSearchViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<MarketplaceSearchManager> useCaseProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FiltersUseCase> filtersProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.filtersProvider = filtersProvider;
    this.analyticsProvider = analyticsProvider;
    this.queryFiltersManagerProvider = queryFiltersManagerProvider;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.forecastBannerManagerProvider = forecastBannerManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Passes twelve arguments: the module plus the eleven resolved values. If any provider throws,
    // the later providers are not reached and the module method is never invoked.
    return providesSavedSearchViewModel$app_storeRelease(module, useCaseProvider.get(), sessionProvider.get(), threadProvider.get(), errorReporterProvider.get(), platformResourcesProvider.get(), filtersProvider.get(), analyticsProvider.get(), queryFiltersManagerProvider.get(), conditionOptionsUseCaseProvider.get(), featureFlagProvider.get(), forecastBannerManagerProvider.get());
  }

  public static ViewModelModule_ProvidesSavedSearchViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<MarketplaceSearchManager> useCaseProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FiltersUseCase> filtersProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<QueryFiltersManager> queryFiltersManagerProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ForecastBannerManager> forecastBannerManagerProvider) {
    return new ViewModelModule_ProvidesSavedSearchViewModel$app_storeReleaseFactory(module, useCaseProvider, sessionProvider, threadProvider, errorReporterProvider, platformResourcesProvider, filtersProvider, analyticsProvider, queryFiltersManagerProvider, conditionOptionsUseCaseProvider, featureFlagProvider, forecastBannerManagerProvider);
  }

  /**
   * Delegates to the module method of the same name with the same argument order. A change to that
   * module method's signature therefore needs matching edits here, in get(), in create() and in
   * the constructor.
   */
  public static ViewModel providesSavedSearchViewModel$app_storeRelease(ViewModelModule instance,
      MarketplaceSearchManager manager, SessionInfoProvider sessionProvider,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporter,
      PlatformResources resources, FiltersUseCase filtersUseCase,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      QueryFiltersManager queryFiltersManager, ConditionOptionsUseCase conditionOptionsUseCase,
      FeatureFlagProvider featureFlagProvider, ForecastBannerManager forecastBannerManager) {
    // The check turns a null from the module into an immediate NullPointerException here, instead
    // of a later failure wherever the ViewModel is used.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedSearchViewModel$app_storeRelease(manager, sessionProvider, threadProvider, errorReporter, resources, filtersUseCase, sendAnalyticsEventsUseCase, queryFiltersManager, conditionOptionsUseCase, featureFlagProvider, forecastBannerManager));
  }
}
