/*
 * Supplies a ViewModel built by ViewModelModule's report-issue provide method from five
 * dependencies. It keeps the module and one provider per dependency, resolves all of them on each
 * get, and passes them on through the static provide method, which rejects null. Unlike the
 * report-an-issue factory, no error reporter is resolved or passed.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideReportIssueViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Kept for the factory's lifetime and reused by each get call.
   */
  private final ViewModelModule module;

  private final Provider<ReportIssueUseCase> reportIssueUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public ViewModelModule_ProvideReportIssueViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // Nothing is resolved here; a null provider would only fail once get dereferences it.
    this.module = module;
    this.reportIssueUseCaseProvider = reportIssueUseCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution follows the constructor's order; if one provider throws, later ones are not
    // called and no ViewModel results.
    return provideReportIssueViewModel$app_storeRelease(module, reportIssueUseCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a fresh factory on each call, with the same wiring as the constructor.
   */
  public static ViewModelModule_ProvideReportIssueViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideReportIssueViewModel$app_storeReleaseFactory(module, reportIssueUseCaseProvider, threadProvider, platformResourcesProvider, featureFlagProvider, analyticsProvider);
  }

  public static ViewModel provideReportIssueViewModel$app_storeRelease(ViewModelModule instance,
      ReportIssueUseCase reportIssueUseCase, ThreadProvider threadProvider,
      PlatformResources platformResources, FeatureFlagProvider featureFlagProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    // What the field analyticsProvider supplied arrives here as a resolved
    // SendAnalyticsEventsUseCase. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReportIssueViewModel$app_storeRelease(reportIssueUseCase, threadProvider, platformResources, featureFlagProvider, sendAnalyticsEventsUseCase));
  }
}
