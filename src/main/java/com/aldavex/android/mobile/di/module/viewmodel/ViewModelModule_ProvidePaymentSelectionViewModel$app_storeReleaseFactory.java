/*
 * Supplies the payment-selection ViewModel as a Factory<ViewModel>. Eight dependency Providers and
 * the module are captured at construction. get() resolves each Provider once per call and passes
 * the values to the static helper, which invokes the module's provides method and refuses a null
 * result. The helper's parameter order, resources first and feature flags last, is the order the
 * module method expects, and get() supplies its arguments in that same order.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.repositories.leadgen.LeadGenUseCase;
import com.aldavex.android.mobile.usecase.repositories.payments.PaymentInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePaymentSelectionViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<PaymentInfoProvider> paymentsUseCaseProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Holds the lead-gen use case, which the helper receives as capitalLeadGenUseCase and forwards
   * fourth to the module method.
   */
  private final Provider<LeadGenUseCase> capitalLeadGenUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Keeps the Providers as given with no null check; a missing Provider surfaces as a
   * NullPointerException from get(), not here.
   */
  public ViewModelModule_ProvidePaymentSelectionViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<LeadGenUseCase> capitalLeadGenUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.paymentsUseCaseProvider = paymentsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.capitalLeadGenUseCaseProvider = capitalLeadGenUseCaseProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Arguments are evaluated left to right, so platform resources are requested first and the
   * feature flag provider last. An exception from any Provider stops the rest, and no ViewModel is
   * built. Each call builds through the module afresh, with no caching in this class.
   */
  @Override
  public ViewModel get() {
    return providePaymentSelectionViewModel$app_storeRelease(module, platformResourcesProvider.get(), paymentsUseCaseProvider.get(), analyticsProvider.get(), capitalLeadGenUseCaseProvider.get(), threadProvider.get(), sessionProvider.get(), errorReporterProvider.get(), featureFlagProvider.get());
  }

  /**
   * Thin static wrapper over the constructor, with the same parameter order.
   */
  public static ViewModelModule_ProvidePaymentSelectionViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<PaymentInfoProvider> paymentsUseCaseProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<LeadGenUseCase> capitalLeadGenUseCaseProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvidePaymentSelectionViewModel$app_storeReleaseFactory(module, platformResourcesProvider, paymentsUseCaseProvider, analyticsProvider, capitalLeadGenUseCaseProvider, threadProvider, sessionProvider, errorReporterProvider, featureFlagProvider);
  }

  /**
   * Can be called directly with concrete dependencies. checkNotNullFromProvides turns a null from
   * the module method into a NullPointerException, so callers never receive null.
   */
  public static ViewModel providePaymentSelectionViewModel$app_storeRelease(
      ViewModelModule instance, PlatformResources resources, PaymentInfoProvider paymentsUseCase,
      SendAnalyticsEventsUseCase analytics, LeadGenUseCase capitalLeadGenUseCase,
      ThreadProvider thread, SessionInfoProvider session, ErrorReportingProvider errorReporter,
      FeatureFlagProvider featureFlag) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSelectionViewModel$app_storeRelease(resources, paymentsUseCase, analytics, capitalLeadGenUseCase, thread, session, errorReporter, featureFlag));
  }
}
