/*
 * Builds the auction search list ViewModel on demand for Dagger. The constructor, or create, only
 * stores a ViewModelModule and twelve Providers. Each get() call resolves all twelve, left to
 * right, and hands the values to the static providesAuctionSearchListViewModel$app_storeRelease.
 * That method forwards them in the same order to the module method of the same name and passes the
 * result through Preconditions.checkNotNullFromProvides. Nothing is cached between calls, so every
 * get() runs the module method again with whatever the providers supply at that moment.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.auctionList.AuctionsManager;
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionListingMapper;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory<ViewModel>, so an instance can stand wherever a Provider<ViewModel> is
 * expected. The declared product is the base androidx ViewModel type, so a caller that needs the
 * concrete class has to cast.
 */
public final class ViewModelModule_ProvidesAuctionSearchListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module instance whose method does the actual construction. The same reference is used by every
   * get() call on this factory.
   */
  private final ViewModelModule module;

  /**
   * Each Provider field is dereferenced only inside get(), never in the constructor, so creating
   * this factory builds none of the dependencies.
   */
  private final Provider<ThreadProvider> threadProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<AuctionListingMapper> auctionMapperProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<AuctionsManager> auctionsManagerProvider;

  private final Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public ViewModelModule_ProvidesAuctionSearchListViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionListingMapper> auctionMapperProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionsManager> auctionsManagerProvider,
      Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Stores the module and the providers without calling them or checking them for null. A null
    // provider would fail with NullPointerException only when get() dereferences it.
    this.module = module;
    this.threadProvider = threadProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.userInfoProvider = userInfoProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.auctionMapperProvider = auctionMapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.auctionsManagerProvider = auctionsManagerProvider;
    this.liveUpdatesUseCaseProvider = liveUpdatesUseCaseProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.marketplaceSearchUseCaseProvider = marketplaceSearchUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so threadProvider is resolved first and
    // featureFlagProvider last. If any provider throws, the providers after it are not called and
    // the module method is never reached.
    return providesAuctionSearchListViewModel$app_storeRelease(module, threadProvider.get(), auctionLaneManagerProvider.get(), userInfoProvider.get(), platformResourcesProvider.get(), auctionMapperProvider.get(), errorReporterProvider.get(), auctionsManagerProvider.get(), liveUpdatesUseCaseProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), filtersUseCaseProvider.get(), marketplaceSearchUseCaseProvider.get(), featureFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same thirteen arguments in the same order
   * and returns a new factory on every call.
   */
  public static ViewModelModule_ProvidesAuctionSearchListViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionListingMapper> auctionMapperProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<AuctionsManager> auctionsManagerProvider,
      Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvidesAuctionSearchListViewModel$app_storeReleaseFactory(module, threadProvider, auctionLaneManagerProvider, userInfoProvider, platformResourcesProvider, auctionMapperProvider, errorReporterProvider, auctionsManagerProvider, liveUpdatesUseCaseProvider, sendAnalyticsEventsUseCaseProvider, filtersUseCaseProvider, marketplaceSearchUseCaseProvider, featureFlagProvider);
  }

  /**
   * Static entry point that needs no Provider wrappers. Code that already holds the twelve
   * instances can build the ViewModel directly through the module.
   */
  public static ViewModel providesAuctionSearchListViewModel$app_storeRelease(
      ViewModelModule instance, ThreadProvider threadProvider,
      AuctionLaneManager auctionLaneManager, UserInfoProvider userInfoProvider,
      PlatformResources platformResources, AuctionListingMapper auctionMapper,
      ErrorReportingProvider errorReporter, AuctionsManager auctionsManager,
      AuctionLiveUpdatesUseCase liveUpdatesUseCase,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase, FiltersUseCase filtersUseCase,
      MarketplaceSearchManager marketplaceSearchUseCase, FeatureFlagProvider featureFlagProvider) {
    // The argument order must match the module method's parameter order. checkNotNullFromProvides
    // returns the module's result unchanged when it is non-null and throws NullPointerException
    // otherwise, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuctionSearchListViewModel$app_storeRelease(threadProvider, auctionLaneManager, userInfoProvider, platformResources, auctionMapper, errorReporter, auctionsManager, liveUpdatesUseCase, sendAnalyticsEventsUseCase, filtersUseCase, marketplaceSearchUseCase, featureFlagProvider));
  }
}
