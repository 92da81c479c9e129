/*
 * Turns ViewModelModule's provideMyAcvHomeViewModelV2 method into a Factory<ViewModel> with seven
 * dependencies, including feature flags and the MyAcvHomeUseCase. The constructor or create()
 * stores the module and seven providers. Each get() resolves all seven and forwards them, with the
 * module, to the static provide method. That method calls the module and converts a null result
 * into an exception, so get() yields either a ViewModel or a thrown error.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMyAcvHomeViewModelV2$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Held for the factory's life; the same module object handles every get() call.
   */
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<MyAcvHomeUseCase> myAcvHomeUseCaseProvider;

  /**
   * The seven providers are stored in the order given, and get() and create() depend on that
   * positional order matching the static method's signature.
   */
  public ViewModelModule_ProvideMyAcvHomeViewModelV2$app_storeReleaseFactory(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<MyAcvHomeUseCase> myAcvHomeUseCaseProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.myAcvHomeUseCaseProvider = myAcvHomeUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, session info first and the home use case last, all
    // before the module runs; a provider that throws leaves the rest unqueried and no ViewModel
    // built.
    return provideMyAcvHomeViewModelV2$app_storeRelease(module, sessionProvider.get(), analyticsProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get(), threadProvider.get(), errorReporterProvider.get(), myAcvHomeUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideMyAcvHomeViewModelV2$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<MyAcvHomeUseCase> myAcvHomeUseCaseProvider) {
    // A plain constructor call with no validation; a null provider is found only when get() calls
    // it.
    return new ViewModelModule_ProvideMyAcvHomeViewModelV2$app_storeReleaseFactory(module, sessionProvider, analyticsProvider, platformResourcesProvider, featureFlagProvider, threadProvider, errorReporterProvider, myAcvHomeUseCaseProvider);
  }

  /**
   * The parameters are resolved instances; platformProvider holds a PlatformResources and
   * reportingProvider an ErrorReportingProvider, forwarded in the same positions.
   */
  public static ViewModel provideMyAcvHomeViewModelV2$app_storeRelease(ViewModelModule module,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase analytics,
      PlatformResources platformProvider, FeatureFlagProvider featureFlagProvider,
      ThreadProvider threadProvider, ErrorReportingProvider reportingProvider,
      MyAcvHomeUseCase myAcvHomeUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null ViewModel never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideMyAcvHomeViewModelV2$app_storeRelease(sessionProvider, analytics, platformProvider, featureFlagProvider, threadProvider, reportingProvider, myAcvHomeUseCase));
  }
}
