/*
 * Builds the arbitration claim details ViewModel from platform resources, the issue provider,
 * thread provider, error reporter, analytics use case and arbitration management provider. Unlike
 * the other arbitration factories here, platform resources come first, and that position is kept
 * through the constructor, create, get() and the static helper to match the module method. get()
 * resolves every provider on each call and delegates to the helper, which rejects a null result
 * with a NullPointerException.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideArbitrationClaimDetailsViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Listed first to mirror the module method's first parameter; moving it would change the
   * constructor and create signatures that callers rely on.
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  /**
   * Though named as a use-case provider, it supplies an ArbitrationManagementProvider, passed to
   * the module as its last argument.
   */
  private final Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider;

  public ViewModelModule_ProvideArbitrationClaimDetailsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationIssueProvider> issueProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.issueProvider = issueProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.arbitrationManagementUseCaseProvider = arbitrationManagementUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // All six values are fetched before the module runs; if any provider throws, get() fails
    // without building a ViewModel.
    return provideArbitrationClaimDetailsViewModel$app_storeRelease(module, platformResourcesProvider.get(), issueProvider.get(), threadProvider.get(), errorReporterProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), arbitrationManagementUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideArbitrationClaimDetailsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<ArbitrationIssueProvider> issueProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ArbitrationManagementProvider> arbitrationManagementUseCaseProvider) {
    return new ViewModelModule_ProvideArbitrationClaimDetailsViewModel$app_storeReleaseFactory(module, platformResourcesProvider, issueProvider, threadProvider, errorReporterProvider, sendAnalyticsEventsUseCaseProvider, arbitrationManagementUseCaseProvider);
  }

  /**
   * Callers that already hold resolved values can use this static helper directly, skipping the
   * Provider indirection while keeping the same null check.
   */
  public static ViewModel provideArbitrationClaimDetailsViewModel$app_storeRelease(
      ViewModelModule instance, PlatformResources resources,
      ArbitrationIssueProvider issueProvider, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporterProvider, SendAnalyticsEventsUseCase saeuc,
      ArbitrationManagementProvider arbitrationManagementUseCaseProvider) {
    // The module's return value goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationClaimDetailsViewModel$app_storeRelease(resources, issueProvider, threadProvider, errorReporterProvider, saeuc, arbitrationManagementUseCaseProvider));
  }
}
