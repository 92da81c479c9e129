/*
 * Builds the ViewModel from ViewModelModule's MyACV offers list provide method, which takes ten
 * dependencies, the most of any factory here. The constructor or create() stores the module and
 * ten providers. Each get() resolves all ten in a fixed order and forwards them, with the module,
 * to the static provide method. That method passes them to the module in the same positions and
 * rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.myacv.offers.MyAcvOffersUseCase;
import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore;
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMyACVOffersListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Shared by every get() call; the module object, not this factory, decides how the ViewModel is
   * assembled from the ten inputs.
   */
  private final ViewModelModule module;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<MyAcvOffersUseCase> myAcvOffersUseCaseProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * The data store type also passed to the NegotiationAndOffers factory; whether both receive one
   * instance is decided by the binding's scope, not here.
   */
  private final Provider<OffersNegotiationsDataStore> offersDataStoreProvider;

  /**
   * Parameter order is the contract: create() and get() pass arguments positionally, so reordering
   * types here without matching those call sites would fail to compile or mismatch.
   */
  public ViewModelModule_ProvideMyACVOffersListViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SearchProvider> searchProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<MyAcvOffersUseCase> myAcvOffersUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<OffersNegotiationsDataStore> offersDataStoreProvider) {
    this.module = module;
    this.searchProvider = searchProvider;
    this.threadProvider = threadProvider;
    this.serverOffsetProvider = serverOffsetProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.myAcvOffersUseCaseProvider = myAcvOffersUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.offersDataStoreProvider = offersDataStoreProvider;
  }

  @Override
  public ViewModel get() {
    // The ten get() calls run left to right, search first and data store last, before the module
    // is entered; if any of them throws, the later providers are not queried and no ViewModel is
    // built.
    return provideMyACVOffersListViewModel$app_storeRelease(module, searchProvider.get(), threadProvider.get(), serverOffsetProvider.get(), platformResourcesProvider.get(), myAcvOffersUseCaseProvider.get(), errorReporterProvider.get(), analyticsProvider.get(), sessionProvider.get(), featureFlagProvider.get(), offersDataStoreProvider.get());
  }

  /**
   * Only forwards to the constructor; a null provider passed here goes unnoticed until get() calls
   * it.
   */
  public static ViewModelModule_ProvideMyACVOffersListViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SearchProvider> searchProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<MyAcvOffersUseCase> myAcvOffersUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<OffersNegotiationsDataStore> offersDataStoreProvider) {
    return new ViewModelModule_ProvideMyACVOffersListViewModel$app_storeReleaseFactory(module, searchProvider, threadProvider, serverOffsetProvider, platformResourcesProvider, myAcvOffersUseCaseProvider, errorReporterProvider, analyticsProvider, sessionProvider, featureFlagProvider, offersDataStoreProvider);
  }

  /**
   * Although several parameter names end in Provider, each parameter here is an already resolved
   * instance, not a javax.inject.Provider; sessionTracker holds the SessionInfoProvider value.
   */
  public static ViewModel provideMyACVOffersListViewModel$app_storeRelease(ViewModelModule module,
      SearchProvider searchProvider, ThreadProvider threadProvider,
      ServerOffsetProvider serverOffsetProvider, PlatformResources platformResourcesProvider,
      MyAcvOffersUseCase myAcvOffersUseCase, ErrorReportingProvider errorReporterProvider,
      SendAnalyticsEventsUseCase analyticsSendAnalyticsEventsUseCase,
      SessionInfoProvider sessionTracker, FeatureFlagProvider featureFlagProvider,
      OffersNegotiationsDataStore offersNegotiationsDataStore) {
    // The arguments reach the module in the order they were declared above;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMyACVOffersListViewModel$app_storeRelease(searchProvider, threadProvider, serverOffsetProvider, platformResourcesProvider, myAcvOffersUseCase, errorReporterProvider, analyticsSendAnalyticsEventsUseCase, sessionTracker, featureFlagProvider, offersNegotiationsDataStore));
  }
}
