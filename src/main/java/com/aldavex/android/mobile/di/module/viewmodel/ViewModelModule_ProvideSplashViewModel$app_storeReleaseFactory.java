/*
 * Creates the splash ViewModel from a feature-flag source, a thread provider, error reporting and
 * session info. The constructor and create store the module and the four Providers once. Each
 * get() resolves those Providers and hands the values to the static provide method. That method
 * calls ViewModelModule and rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSplashViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Holds the FeatureFlagProvider that the module receives as its first argument, despite the
  // field being called useCaseProvider.
  private final Provider<FeatureFlagProvider> useCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  // Supplies error reporting; it is resolved third, before the session.
  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public ViewModelModule_ProvideSplashViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<FeatureFlagProvider> useCaseProvider, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionProvider = sessionProvider;
  }

  // No ViewModel is kept here, so repeated calls rerun every Provider and the module method.
  @Override
  public ViewModel get() {
    // Resolves useCaseProvider, threadProvider, errorReporterProvider and sessionProvider in that
    // order, matching the module's parameter order.
    return provideSplashViewModel$app_storeRelease(module, useCaseProvider.get(), threadProvider.get(), errorReporterProvider.get(), sessionProvider.get());
  }

  public static ViewModelModule_ProvideSplashViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FeatureFlagProvider> useCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    // Delegates straight to the constructor with the same arguments in the same order.
    return new ViewModelModule_ProvideSplashViewModel$app_storeReleaseFactory(module, useCaseProvider, threadProvider, errorReporterProvider, sessionProvider);
  }

  public static ViewModel provideSplashViewModel$app_storeRelease(ViewModelModule module,
      FeatureFlagProvider featureFlagProvider, ThreadProvider threadProvider,
      ErrorReportingProvider errorReportingProvider, SessionInfoProvider sessionInfoProvider) {
    // A null from the module is turned into a NullPointerException here, so neither get() nor a
    // direct caller ever sees null.
    return Preconditions.checkNotNullFromProvides(module.provideSplashViewModel$app_storeRelease(featureFlagProvider, threadProvider, errorReportingProvider, sessionInfoProvider));
  }
}
