/*
 * Supplies the dealer-credit ViewModel from a dealer-credit use case, a thread provider, feature
 * flags, an error reporter and an analytics use case. A call to get() resolves those five
 * providers in that order. It forwards them, with the stored module, to the static helper, which
 * calls the module and refuses a null result. Nothing is cached here.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.DealerCreditUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDealerCreditViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<DealerCreditUseCase> dealerCreditUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Keeps the six references as given; a null provider is not detected until get() calls it.
   */
  public ViewModelModule_ProvideDealerCreditViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<DealerCreditUseCase> dealerCreditUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.dealerCreditUseCaseProvider = dealerCreditUseCaseProvider;
    this.threadProvider = threadProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // Each get() makes five provider lookups, then one module call. The module is reached only if
    // all five lookups return without throwing.
    return provideDealerCreditViewModel$app_storeRelease(module, dealerCreditUseCaseProvider.get(), threadProvider.get(), featureFlagProvider.get(), errorReporterProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor, taking arguments in the same order.
   */
  public static ViewModelModule_ProvideDealerCreditViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<DealerCreditUseCase> dealerCreditUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideDealerCreditViewModel$app_storeReleaseFactory(module, dealerCreditUseCaseProvider, threadProvider, featureFlagProvider, errorReporterProvider, analyticsProvider);
  }

  /**
   * The module receives the instances in the helper's parameter order. Since the five types
   * differ, a swap would fail to compile.
   */
  public static ViewModel provideDealerCreditViewModel$app_storeRelease(ViewModelModule module,
      DealerCreditUseCase dealerCreditUseCase, ThreadProvider threadProvider,
      FeatureFlagProvider featureFlagProvider, ErrorReportingProvider errorReporter,
      SendAnalyticsEventsUseCase analyticsEvents) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDealerCreditViewModel$app_storeRelease(dealerCreditUseCase, threadProvider, featureFlagProvider, errorReporter, analyticsEvents));
  }
}
