/*
 * Supplies the car view ViewModel, the widest of these factories, with twenty-two dependency
 * providers besides the module. The constructor or create() stores them untouched. Each get()
 * resolves all twenty-two in declaration order and passes the values to the static provide method.
 * That method forwards them positionally to the module and rejects a null result. Several
 * dependency types are themselves named with a Provider suffix. A field such as makeOfferProvider
 * therefore holds a javax.inject Provider wrapping a MakeOfferProvider, and the same name in the
 * static method means the unwrapped instance.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.auction.AuctionDetailUseCase;
import com.aldavex.android.mobile.auction.LegacyAuctionMapper;
import com.aldavex.android.mobile.auction.bid.BidUseCase;
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager;
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.WatchListRepository;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.mobile.usecase.repositories.MakeOfferProvider;
import com.aldavex.android.mobile.usecase.repositories.SellerDetailsUseCase;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;
import com.aldavex.android.mobile.usecase.repositories.carfax.CarfaxUseCase;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.AppSettingsWrapper;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCarViewViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module instance whose provideCarViewViewModel$app_storeRelease builds the result; a null
   * module fails only when get() runs.
   */
  private final ViewModelModule module;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Provider of the Moshi instance, passed to the module as its fifth argument.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  /**
   * Provider<ThreadProvider>; threadProvider.get() yields the ThreadProvider itself, and in the
   * static method threadProvider names that unwrapped value.
   */
  private final Provider<ThreadProvider> threadProvider;

  private final Provider<CarfaxUseCase> carfaxUseCaseProvider;

  private final Provider<SellerDetailsUseCase> sellerDetailsUseCaseProvider;

  private final Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  /**
   * Provider<ServerOffsetProvider>: the field wraps the dependency, while the static method's
   * serverOffsetProvider parameter is the ServerOffsetProvider instance.
   */
  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  private final Provider<AppSettingsWrapper> appSettingsProvider;

  private final Provider<LegacyAuctionMapper> legacyAuctionMapperProvider;

  private final Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider;

  /**
   * Provider<MakeOfferProvider>; the field and the static method parameter share the name
   * makeOfferProvider but have different types, wrapper versus instance.
   */
  private final Provider<MakeOfferProvider> makeOfferProvider;

  private final Provider<ReportIssueUseCase> reportIssueProvider;

  /**
   * Provider of ArbitrationManagementProvider; its value arrives in the static method as
   * arbitrationManagementProvider.
   */
  private final Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider;

  /**
   * Provider<SavedAuctionProvider>; as with makeOfferProvider, the same name denotes the unwrapped
   * instance in the static method.
   */
  private final Provider<SavedAuctionProvider> savedAuctionProvider;

  private final Provider<ProxyBidManager> proxyBidManagerProvider;

  private final Provider<WatchListRepository> watchListRepositoryProvider;

  private final Provider<GroupedGalleryManager> groupedGalleryManagerProvider;

  public ViewModelModule_ProvideCarViewViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Moshi> moshiProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<ThreadProvider> threadProvider,
      Provider<CarfaxUseCase> carfaxUseCaseProvider,
      Provider<SellerDetailsUseCase> sellerDetailsUseCaseProvider,
      Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<AppSettingsWrapper> appSettingsProvider,
      Provider<LegacyAuctionMapper> legacyAuctionMapperProvider,
      Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider,
      Provider<MakeOfferProvider> makeOfferProvider,
      Provider<ReportIssueUseCase> reportIssueProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider,
      Provider<SavedAuctionProvider> savedAuctionProvider,
      Provider<ProxyBidManager> proxyBidManagerProvider,
      Provider<WatchListRepository> watchListRepositoryProvider,
      Provider<GroupedGalleryManager> groupedGalleryManagerProvider) {
    // Assigns all twenty-two providers and the module without null checks or resolution, so
    // construction stays cheap however large the dependency graph behind them is.
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.moshiProvider = moshiProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.threadProvider = threadProvider;
    this.carfaxUseCaseProvider = carfaxUseCaseProvider;
    this.sellerDetailsUseCaseProvider = sellerDetailsUseCaseProvider;
    this.auctionDetailUseCaseProvider = auctionDetailUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.serverOffsetProvider = serverOffsetProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.legacyAuctionMapperProvider = legacyAuctionMapperProvider;
    this.liveUpdatesUseCaseProvider = liveUpdatesUseCaseProvider;
    this.makeOfferProvider = makeOfferProvider;
    this.reportIssueProvider = reportIssueProvider;
    this.arbitrationManagementUseCaseProvider = arbitrationManagementUseCaseProvider;
    this.savedAuctionProvider = savedAuctionProvider;
    this.proxyBidManagerProvider = proxyBidManagerProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
    this.groupedGalleryManagerProvider = groupedGalleryManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates these twenty-two calls left to right, so analytics is resolved first and the
    // grouped gallery manager last. A throwing provider stops every later one and the module call.
    // Every get() repeats all the resolutions, and whether instances are shared depends on each
    // provider's scope.
    return provideCarViewViewModel$app_storeRelease(module, analyticsProvider.get(), sessionProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), moshiProvider.get(), bidUseCaseProvider.get(), threadProvider.get(), carfaxUseCaseProvider.get(), sellerDetailsUseCaseProvider.get(), auctionDetailUseCaseProvider.get(), errorReporterProvider.get(), serverOffsetProvider.get(), appSettingsProvider.get(), legacyAuctionMapperProvider.get(), liveUpdatesUseCaseProvider.get(), makeOfferProvider.get(), reportIssueProvider.get(), arbitrationManagementUseCaseProvider.get(), savedAuctionProvider.get(), proxyBidManagerProvider.get(), watchListRepositoryProvider.get(), groupedGalleryManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, equivalent to the constructor with the same twenty-two
   * providers.
   */
  public static ViewModelModule_ProvideCarViewViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Moshi> moshiProvider,
      Provider<BidUseCase> bidUseCaseProvider, Provider<ThreadProvider> threadProvider,
      Provider<CarfaxUseCase> carfaxUseCaseProvider,
      Provider<SellerDetailsUseCase> sellerDetailsUseCaseProvider,
      Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider,
      Provider<AppSettingsWrapper> appSettingsProvider,
      Provider<LegacyAuctionMapper> legacyAuctionMapperProvider,
      Provider<AuctionLiveUpdatesUseCase> liveUpdatesUseCaseProvider,
      Provider<MakeOfferProvider> makeOfferProvider,
      Provider<ReportIssueUseCase> reportIssueProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider,
      Provider<SavedAuctionProvider> savedAuctionProvider,
      Provider<ProxyBidManager> proxyBidManagerProvider,
      Provider<WatchListRepository> watchListRepositoryProvider,
      Provider<GroupedGalleryManager> groupedGalleryManagerProvider) {
    return new ViewModelModule_ProvideCarViewViewModel$app_storeReleaseFactory(module, analyticsProvider, sessionProvider, platformResourcesProvider, featureFlagProvider, moshiProvider, bidUseCaseProvider, threadProvider, carfaxUseCaseProvider, sellerDetailsUseCaseProvider, auctionDetailUseCaseProvider, errorReporterProvider, serverOffsetProvider, appSettingsProvider, legacyAuctionMapperProvider, liveUpdatesUseCaseProvider, makeOfferProvider, reportIssueProvider, arbitrationManagementUseCaseProvider, savedAuctionProvider, proxyBidManagerProvider, watchListRepositoryProvider, groupedGalleryManagerProvider);
  }

  /**
   * Builds the ViewModel from resolved instances so callers can bypass the providers. Arguments
   * are forwarded by position, so adding or moving a dependency means changing the fields, the
   * constructor, create(), get(), this signature and the module method together.
   */
  public static ViewModel provideCarViewViewModel$app_storeRelease(ViewModelModule module,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      SessionInfoProvider sessionProvider, PlatformResources platformResources,
      FeatureFlagProvider featureFlagProvider, Moshi moshi, BidUseCase bidUseCase,
      ThreadProvider threadProvider, CarfaxUseCase carfaxUseCase,
      SellerDetailsUseCase sellerDetailsUseCase, AuctionDetailUseCase auctionDetailUseCase,
      ErrorReportingProvider errorReportingProvider,
      ServerOffsetProvider serverOffsetProvider, AppSettingsWrapper appSettingsWrapper,
      LegacyAuctionMapper legacyAuctionMapper, AuctionLiveUpdatesUseCase auctionLiveUpdatesUseCase,
      MakeOfferProvider makeOfferProvider, ReportIssueUseCase reportIssueUseCase,
      ArbitrationManagementProvider arbitrationManagementProvider,
      SavedAuctionProvider savedAuctionProvider, ProxyBidManager proxyBidManager,
      WatchListRepository watchListRepository, GroupedGalleryManager groupedGalleryManager) {
    // checkNotNullFromProvides passes a non-null module result through unchanged and throws
    // NullPointerException for null, so get() never hands out a null ViewModel.
    return Preconditions.checkNotNullFromProvides(module.provideCarViewViewModel$app_storeRelease(sendAnalyticsEventsUseCase, sessionProvider, platformResources, featureFlagProvider, moshi, bidUseCase, threadProvider, carfaxUseCase, sellerDetailsUseCase, auctionDetailUseCase, errorReportingProvider, serverOffsetProvider, appSettingsWrapper, legacyAuctionMapper, auctionLiveUpdatesUseCase, makeOfferProvider, reportIssueUseCase, arbitrationManagementProvider, savedAuctionProvider, proxyBidManager, watchListRepository, groupedGalleryManager));
  }
}
