/*
 * Supplies a ViewModel by holding a ViewModelModule and seven dependency providers, then resolving
 * all of them and handing the results to the module's registration-documents provide method. The
 * constructor and create only store references, so nothing is resolved until get runs. Every get
 * call resolves each provider again and asks the module for a new result. The static provide
 * method is the one path to the module, and it rejects a null result before returning it.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.usecase.RegistrationDocumentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRegistrationDocumentsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module whose provide method actually builds the ViewModel; the same instance is used for every
   * get call.
   */
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<RegistrationDocumentsUseCase> registrationDocumentsUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvideRegistrationDocumentsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<RegistrationDocumentsUseCase> registrationDocumentsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Only references are stored and no provider is checked for null, so a null one surfaces as a
    // NullPointerException the first time get dereferences it.
    this.module = module;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.registrationDocumentsUseCaseProvider = registrationDocumentsUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so threadProvider is resolved first and
    // errorReporterProvider last. If one provider throws, the ones after it are never asked and no
    // ViewModel is built.
    return provideRegistrationDocumentsViewModel$app_storeRelease(module, threadProvider.get(), platformResourcesProvider.get(), sessionInfoProvider.get(), analyticsProvider.get(), registrationDocumentsUseCaseProvider.get(), featureFlagProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a new factory
   * on each call.
   */
  public static ViewModelModule_ProvideRegistrationDocumentsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<RegistrationDocumentsUseCase> registrationDocumentsUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvideRegistrationDocumentsViewModel$app_storeReleaseFactory(module, threadProvider, platformResourcesProvider, sessionInfoProvider, analyticsProvider, registrationDocumentsUseCaseProvider, featureFlagProvider, errorReporterProvider);
  }

  public static ViewModel provideRegistrationDocumentsViewModel$app_storeRelease(
      ViewModelModule instance, ThreadProvider threadProvider,
      PlatformResources platformResources, SessionInfoProvider sessionInfoProvider,
      SendAnalyticsEventsUseCase analyticsProvider,
      RegistrationDocumentsUseCase registrationDocumentsUseCase,
      FeatureFlagProvider featureFlagProvider, ErrorReportingProvider errorReporterProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null and
    // otherwise returns the value unchanged, so callers of get never see null. The parameter named
    // analyticsProvider holds an already resolved SendAnalyticsEventsUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationDocumentsViewModel$app_storeRelease(threadProvider, platformResources, sessionInfoProvider, analyticsProvider, registrationDocumentsUseCase, featureFlagProvider, errorReporterProvider));
  }
}
