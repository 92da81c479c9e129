/*
 * Builds the arbitration-odometer ViewModel. The factory holds the module and five providers:
 * arbitration issue, report issue, session info, analytics and platform resources. Each get()
 * resolves the providers in field order and passes them to the module's
 * providesArbitrationOdometerViewModel$app_storeRelease. The static create method mirrors the
 * constructor, and the static provide method accepts resolved instances. Dagger's
 * Preconditions.checkNotNullFromProvides ensures a null module result throws instead of
 * propagating.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesArbitrationOdometerViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the ArbitrationIssueProvider; it is the first dependency resolved and the first
   * argument passed to the module.
   */
  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<ReportIssueUseCase> reportIssueUseCaseProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Yields the SendAnalyticsEventsUseCase. The static provide method receives it under the
   * parameter name analyticsUseCase.
   */
  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Only stores the six references; a null provider is caught only when get() calls it.
   */
  public ViewModelModule_ProvidesArbitrationOdometerViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.issueProvider = issueProvider;
    this.reportIssueUseCaseProvider = reportIssueUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // Resolution order is issue, report issue, session, analytics, resources. This order is
    // repeated on every call, so each ViewModel gets whatever its providers return at that moment.
    return providesArbitrationOdometerViewModel$app_storeRelease(module, issueProvider.get(), reportIssueUseCaseProvider.get(), sessionProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvidesArbitrationOdometerViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvidesArbitrationOdometerViewModel$app_storeReleaseFactory(module, issueProvider, reportIssueUseCaseProvider, sessionProvider, sendAnalyticsEventsUseCaseProvider, platformResourcesProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering that does not match the module method
   * fails to compile instead of silently passing the wrong dependency.
   */
  public static ViewModel providesArbitrationOdometerViewModel$app_storeRelease(
      ViewModelModule module, ArbitrationIssueProvider arbitrationIssueProvider,
      ReportIssueUseCase reportIssueUseCase, SessionInfoProvider sessionInfoProvider,
      SendAnalyticsEventsUseCase analyticsUseCase, PlatformResources platformResources) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesArbitrationOdometerViewModel$app_storeRelease(arbitrationIssueProvider, reportIssueUseCase, sessionInfoProvider, analyticsUseCase, platformResources));
  }
}
