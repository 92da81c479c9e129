/*
 * Builds the confirmation ViewModel from an off-boarding use case, a thread provider, an error
 * reporter, session info and an analytics use case. Each get() resolves the five providers in
 * field order and passes the instances to the module through the static helper. It returns the
 * non-null result. Nothing is cached, so repeated calls repeat every lookup.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.account.offboarding.OffBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideConfirmationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OffBoardingUseCase> offBoardingUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public ViewModelModule_ProvideConfirmationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // The constructor and create() keep the same parameter order. The module is stored as given
    // and is called only from get() or the static helper.
    this.module = module;
    this.offBoardingUseCaseProvider = offBoardingUseCaseProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // The error reporter comes before the session here, unlike in the checkout factory; the static
    // helper's signature fixes this order.
    return provideConfirmationViewModel$app_storeRelease(module, offBoardingUseCaseProvider.get(), threadProvider.get(), errorReporterProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideConfirmationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideConfirmationViewModel$app_storeReleaseFactory(module, offBoardingUseCaseProvider, threadProvider, errorReporterProvider, sessionProvider, analyticsProvider);
  }

  /**
   * The five parameter types differ, so a mismatch with the module method's order is caught at
   * compile time rather than at run time.
   */
  public static ViewModel provideConfirmationViewModel$app_storeRelease(ViewModelModule module,
      OffBoardingUseCase offBoardingUseCase, ThreadProvider threadProvider,
      ErrorReportingProvider errorReporter, SessionInfoProvider session,
      SendAnalyticsEventsUseCase analyticsEvents) {
    // If the module returns null, Dagger's check throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmationViewModel$app_storeRelease(offBoardingUseCase, threadProvider, errorReporter, session, analyticsEvents));
  }
}
