/*
 * Supplies the auction list ViewModel to a Dagger graph. The constructor or create() stores the
 * module instance and ten dependency providers. Each get() call resolves every provider once and
 * passes the results to the static provide method. That method hands them to the module's
 * provideAuctionListViewModel$app_storeRelease and rejects a null result. Building the factory
 * only stores references, so nothing is resolved until get() runs. Each get() asks the module
 * again; whether that yields a new ViewModel is decided by the module.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider;
import com.aldavex.android.mobile.usecase.repositories.auctionlist.GetAuctionListUseCase;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The module whose instance method builds the ViewModel; a null module is not caught here and
   * fails with NullPointerException on the first get(), not at construction.
   */
  private final ViewModelModule module;

  /**
   * Holds a provider of GetAuctionListUseCase, whose value becomes the getAuctionListUseCase
   * argument of the static method; the field and parameter are named differently, but Dagger binds
   * by type, not by name.
   */
  private final Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider;

  /**
   * Provider<ThreadProvider>: its get() yields the ThreadProvider itself, which is what the static
   * method's threadProvider parameter holds.
   */
  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider;

  /**
   * Provider of PaymentInfoProvider; its value is passed as the paymentInfoProvider argument, the
   * ninth after the module.
   */
  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvideAuctionListViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchProvider> searchProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Only assigns references: no provider is null-checked or resolved here, so a failing
    // dependency shows up only when get() is called.
    this.module = module;
    this.getAuctionListRepositoryProvider = getAuctionListRepositoryProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.searchProvider = searchProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.postAuctionFinalizationUseCaseProvider = postAuctionFinalizationUseCaseProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the ten providers are resolved in exactly this
    // order; if one throws, later ones are not resolved and the module is never called. Every call
    // re-resolves all ten, and whether that gives new or shared instances depends on each
    // provider's scope.
    return provideAuctionListViewModel$app_storeRelease(module, getAuctionListRepositoryProvider.get(), threadProvider.get(), sessionProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), searchProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), postAuctionFinalizationUseCaseProvider.get(), paymentsUseCaseProvider.get(), errorReporterProvider.get());
  }

  /**
   * Returns a new factory on every call, equivalent to the constructor with the same arguments.
   */
  public static ViewModelModule_ProvideAuctionListViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchProvider> searchProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PostAuctionFinalizationUseCase> postAuctionFinalizationUseCaseProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvideAuctionListViewModel$app_storeReleaseFactory(module, getAuctionListRepositoryProvider, threadProvider, sessionProvider, platformResourcesProvider, featureFlagProvider, searchProvider, sendAnalyticsEventsUseCaseProvider, postAuctionFinalizationUseCaseProvider, paymentsUseCaseProvider, errorReporterProvider);
  }

  /**
   * Builds the ViewModel from already-resolved instances, so a caller that holds the dependencies
   * can skip the providers. Arguments reach the module by position, so this order must match the
   * module method's parameter list.
   */
  public static ViewModel provideAuctionListViewModel$app_storeRelease(ViewModelModule module,
      GetAuctionListUseCase getAuctionListUseCase, ThreadProvider threadProvider,
      SessionInfoProvider sessionProvider, PlatformResources platformResources,
      FeatureFlagProvider featureFlagProvider, SearchProvider searchProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      PostAuctionFinalizationUseCase postAuctionFinalizationUseCase,
      PaymentInfoProvider paymentInfoProvider, ErrorReportingProvider errorReportingProvider) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if it is null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAuctionListViewModel$app_storeRelease(getAuctionListUseCase, threadProvider, sessionProvider, platformResources, featureFlagProvider, searchProvider, sendAnalyticsEventsUseCase, postAuctionFinalizationUseCase, paymentInfoProvider, errorReportingProvider));
  }
}
