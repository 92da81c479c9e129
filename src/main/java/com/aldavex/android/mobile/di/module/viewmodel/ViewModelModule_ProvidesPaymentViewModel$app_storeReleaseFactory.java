/*
 * Supplies a ViewModel that the ViewModelModule builds from six dependencies: session info,
 * analytics event sending, thread provision, platform resources, error reporting and payment info.
 * The factory holds the module and one provider per dependency; all are set once in the
 * constructor and never changed. get() resolves all six providers left to right. The static method
 * then forwards the values to the module and applies the null check from
 * Preconditions.checkNotNullFromProvides. Nothing is cached here, so every get() repeats both the
 * provider lookups and the module call.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesPaymentViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Kept as an instance rather than reached statically, because the module's provides method is an
   * instance method called on this object.
   */
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  public ViewModelModule_ProvidesPaymentViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // The order must follow the static method's parameters: session, analytics, threads,
    // resources, error reporting, then payments. This is also the order the constructor takes them
    // in.
    return providesPaymentViewModel$app_storeRelease(module, sessionProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get(), paymentsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesPaymentViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider) {
    return new ViewModelModule_ProvidesPaymentViewModel$app_storeReleaseFactory(module, sessionProvider, sendAnalyticsEventsUseCaseProvider, threadProvider, platformResourcesProvider, errorReporterProvider, paymentsUseCaseProvider);
  }

  /**
   * Accepts dependencies that are already built, so a caller holding concrete objects can obtain
   * the ViewModel without going through the providers; a null from the module still throws here.
   */
  public static ViewModel providesPaymentViewModel$app_storeRelease(ViewModelModule instance,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      ThreadProvider threadProvider, PlatformResources resources,
      ErrorReportingProvider errorReporter, PaymentInfoProvider paymentsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentViewModel$app_storeRelease(sessionProvider, sendAnalyticsEventsUseCase, threadProvider, resources, errorReporter, paymentsUseCase));
  }
}
