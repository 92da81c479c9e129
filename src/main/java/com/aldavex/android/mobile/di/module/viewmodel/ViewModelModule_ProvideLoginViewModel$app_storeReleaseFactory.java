/*
 * Supplies a ViewModel to Dagger by collecting eight dependencies from their providers and passing
 * them to a ViewModelModule method: analytics, login, notifications, threading, platform
 * resources, error reporting, session info and feature flags. The constructor and create only
 * store the providers, so no dependency is resolved until get() runs. On every call, get()
 * resolves all eight, left to right, and forwards them to the static helper. The helper calls the
 * module and turns a null result into a NullPointerException. The providers' positions in the
 * constructor, create, get and both provide methods must stay aligned.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.messaging.NotificationsService;
import com.aldavex.android.mobile.usecase.repositories.login.LoginProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLoginViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<LoginProvider> loginUseCaseProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Takes the module first, then the eight providers in the exact order that get() and the module
   * method use them.
   */
  public ViewModelModule_ProvideLoginViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<LoginProvider> loginUseCaseProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionProvider = sessionProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // All arguments are resolved before the module is called, so any provider that throws ends
    // get() at once, and the providers after it in the list are not consulted.
    return provideLoginViewModel$app_storeRelease(module, analyticsProvider.get(), loginUseCaseProvider.get(), notificationsServiceProvider.get(), threadProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get(), sessionProvider.get(), featureFlagProvider.get());
  }

  public static ViewModelModule_ProvideLoginViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<LoginProvider> loginUseCaseProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    // Same as calling the constructor; it adds no checks and resolves nothing.
    return new ViewModelModule_ProvideLoginViewModel$app_storeReleaseFactory(module, analyticsProvider, loginUseCaseProvider, notificationsServiceProvider, threadProvider, platformResourcesProvider, errorReporterProvider, sessionProvider, featureFlagProvider);
  }

  public static ViewModel provideLoginViewModel$app_storeRelease(ViewModelModule instance,
      SendAnalyticsEventsUseCase saeuc, LoginProvider loginProvider,
      NotificationsService notificationsService, ThreadProvider threadProvider,
      PlatformResources platformResources, ErrorReportingProvider errorReporterProvider,
      SessionInfoProvider sessionProvider, FeatureFlagProvider featureFlagProvider) {
    // Besides the module, every dependency arrives already resolved, so this helper can build the
    // ViewModel outside the provider graph; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel$app_storeRelease(saeuc, loginProvider, notificationsService, threadProvider, platformResources, errorReporterProvider, sessionProvider, featureFlagProvider));
  }
}
