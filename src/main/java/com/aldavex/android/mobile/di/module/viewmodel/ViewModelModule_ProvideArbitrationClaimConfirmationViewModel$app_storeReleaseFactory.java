/*
 * Supplies the arbitration claim confirmation ViewModel. get() pulls the issue provider, thread
 * provider, error reporter, platform resources and analytics use case, then the static helper
 * passes them to the module and null-checks the result. The constructor and create only capture
 * the providers, so dependencies are looked up lazily and afresh on every get().
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideArbitrationClaimConfirmationViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Resolved last in get(), after the error reporter and platform resources, and passed to the
   * module as saeuc.
   */
  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public ViewModelModule_ProvideArbitrationClaimConfirmationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.module = module;
    this.issueProvider = issueProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Values are resolved in the order issue, thread, error reporter, resources, analytics, which
    // is the parameter order of both the helper and the module method; any provider that throws
    // aborts get() before the module runs.
    return provideArbitrationClaimConfirmationViewModel$app_storeRelease(module, issueProvider.get(), threadProvider.get(), errorReporterProvider.get(), platformResourcesProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideArbitrationClaimConfirmationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    // create does nothing beyond the constructor, so either may be used, and both leave every
    // provider unresolved until get().
    return new ViewModelModule_ProvideArbitrationClaimConfirmationViewModel$app_storeReleaseFactory(module, issueProvider, threadProvider, errorReporterProvider, platformResourcesProvider, sendAnalyticsEventsUseCaseProvider);
  }

  public static ViewModel provideArbitrationClaimConfirmationViewModel$app_storeRelease(
      ViewModelModule instance, ArbitrationIssueProvider issueProvider,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporterProvider,
      PlatformResources resources, SendAnalyticsEventsUseCase saeuc) {
    // A null from the module becomes a NullPointerException here, so neither this helper nor get()
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationClaimConfirmationViewModel$app_storeRelease(issueProvider, threadProvider, errorReporterProvider, resources, saeuc));
  }
}
