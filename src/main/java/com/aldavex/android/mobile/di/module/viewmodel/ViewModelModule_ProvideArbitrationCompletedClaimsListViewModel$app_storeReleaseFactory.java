/*
 * Supplies the arbitration completed claims list ViewModel. get() resolves the issue provider,
 * platform resources, thread provider, error reporter and analytics use case, then the static
 * helper forwards them to the module and null-checks the result. Here platform resources sit
 * second, right after the issue provider, and that order holds in the constructor, create, get()
 * and the helper. Providers stay unresolved until get(), and nothing is cached between calls.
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

public final class ViewModelModule_ProvideArbitrationCompletedClaimsListViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  /**
   * Resolved last in get(), matching the module method's final parameter.
   */
  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public ViewModelModule_ProvideArbitrationCompletedClaimsListViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.module = module;
    this.issueProvider = issueProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Each call fetches all five values first, so a provider failure escapes get() before the
    // module runs.
    return provideArbitrationCompletedClaimsListViewModel$app_storeRelease(module, issueProvider.get(), platformResourcesProvider.get(), threadProvider.get(), errorReporterProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideArbitrationCompletedClaimsListViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    // create only forwards to the constructor; no dependency is resolved at this point.
    return new ViewModelModule_ProvideArbitrationCompletedClaimsListViewModel$app_storeReleaseFactory(module, issueProvider, platformResourcesProvider, threadProvider, errorReporterProvider, sendAnalyticsEventsUseCaseProvider);
  }

  /**
   * Usable directly by code that holds resolved values; the analytics use case is passed through
   * as saeuc.
   */
  public static ViewModel provideArbitrationCompletedClaimsListViewModel$app_storeRelease(
      ViewModelModule instance, ArbitrationIssueProvider issueProvider,
      PlatformResources resources, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporterProvider, SendAnalyticsEventsUseCase saeuc) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so neither
    // this helper nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationCompletedClaimsListViewModel$app_storeRelease(issueProvider, resources, threadProvider, errorReporterProvider, saeuc));
  }
}
