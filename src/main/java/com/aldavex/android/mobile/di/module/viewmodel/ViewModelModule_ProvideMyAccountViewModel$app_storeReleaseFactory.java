/*
 * Produces the ViewModel from ViewModelModule's MyAccount provide method as a Factory<ViewModel>,
 * fed by five dependencies: session info, offboarding, threads, error reporting and analytics. The
 * constructor or create() stores the module and the five providers. Each get() resolves them and
 * passes them, with the module, to the static provide method, which delegates to the module and
 * turns a null result into an exception.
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

public final class ViewModelModule_ProvideMyAccountViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The module instance that does the actual construction; it is held for the life of this
   * factory.
   */
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<OffBoardingUseCase> offBoardingUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public ViewModelModule_ProvideMyAccountViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.offBoardingUseCaseProvider = offBoardingUseCaseProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried in declaration order, session first and analytics last; a throw from
    // any of them ends the call before the module runs, and nothing is kept between calls.
    return provideMyAccountViewModel$app_storeRelease(module, sessionProvider.get(), offBoardingUseCaseProvider.get(), threadProvider.get(), errorReporterProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideMyAccountViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<OffBoardingUseCase> offBoardingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // No null checks happen here; a missing provider shows up only as a NullPointerException at
    // the first get().
    return new ViewModelModule_ProvideMyAccountViewModel$app_storeReleaseFactory(module, sessionProvider, offBoardingUseCaseProvider, threadProvider, errorReporterProvider, analyticsProvider);
  }

  /**
   * Each argument is an already resolved instance, so this method can also be used without the
   * factory, for example when the caller holds the five objects.
   */
  public static ViewModel provideMyAccountViewModel$app_storeRelease(ViewModelModule module,
      SessionInfoProvider sessionProvider, OffBoardingUseCase offBoardingUseCase,
      ThreadProvider threadProvider, ErrorReportingProvider errorReporterProvider,
      SendAnalyticsEventsUseCase analyticsSendAnalyticsEventsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideMyAccountViewModel$app_storeRelease(sessionProvider, offBoardingUseCase, threadProvider, errorReporterProvider, analyticsSendAnalyticsEventsUseCase));
  }
}
