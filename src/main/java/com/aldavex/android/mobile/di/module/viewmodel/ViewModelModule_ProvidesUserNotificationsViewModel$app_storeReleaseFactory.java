/*
 * Builds the user notifications ViewModel for Dagger. The factory holds the module and five
 * Providers. Each get() call pulls a fresh value from every provider and hands them to the static
 * helper. The helper calls the module's provides method and rejects a null result, so a caller of
 * get() either receives a ViewModel or sees an exception. The constructor and create only store
 * references, and nothing is resolved until get() runs.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.usecase.repositories.UserNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesUserNotificationsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Module whose provides method actually constructs the ViewModel; it is passed as the receiver
   * to the static helper rather than called here.
   */
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<UserNotificationsUseCase> userNotificationsUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvidesUserNotificationsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<UserNotificationsUseCase> userNotificationsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
    this.userNotificationsUseCaseProvider = userNotificationsUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. Nothing
    // is cached here, so whether repeated get() calls share dependencies depends on each
    // provider's scope.
    return providesUserNotificationsViewModel$app_storeRelease(module, threadProvider.get(), userNotificationsUseCaseProvider.get(), platformResourcesProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; like the constructor, it stores the
   * providers without checking them for null.
   */
  public static ViewModelModule_ProvidesUserNotificationsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<UserNotificationsUseCase> userNotificationsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvidesUserNotificationsViewModel$app_storeReleaseFactory(module, threadProvider, userNotificationsUseCaseProvider, platformResourcesProvider, sendAnalyticsEventsUseCaseProvider, errorReporterProvider);
  }

  /**
   * Usable without a factory instance once the dependencies are already resolved;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static ViewModel providesUserNotificationsViewModel$app_storeRelease(
      ViewModelModule instance, ThreadProvider threadProvider,
      UserNotificationsUseCase userNotificationsUseCase, PlatformResources platformResources,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase, ErrorReportingProvider errorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserNotificationsViewModel$app_storeRelease(threadProvider, userNotificationsUseCase, platformResources, sendAnalyticsEventsUseCase, errorReporter));
  }
}
