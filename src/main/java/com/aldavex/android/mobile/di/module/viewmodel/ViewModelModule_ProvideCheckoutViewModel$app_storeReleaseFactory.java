/*
 * Supplies the checkout ViewModel to a Dagger graph. The constructor or create() stores the module
 * and six providers. Each get() pulls one instance from every provider, in field order, and hands
 * them to the module through the static helper. No result is kept, so every call repeats all six
 * lookups and the module call.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.usecase.providers.checkout.CheckoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCheckoutViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * The module whose method actually builds the ViewModel; this class only gathers its inputs.
   */
  private final ViewModelModule module;

  private final Provider<CheckoutUseCase> useCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  /**
   * Stores references only: no provider is called here and none is null-checked, so a null
   * provider shows up as a NullPointerException on the first get().
   */
  public ViewModelModule_ProvideCheckoutViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<CheckoutUseCase> useCaseProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the six get() calls before the module is called, so if any provider throws,
    // the module is never reached.
    return provideCheckoutViewModel$app_storeRelease(module, useCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get(), sessionProvider.get(), analyticsProvider.get(), errorReporterProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it adds no checks or
   * caching.
   */
  public static ViewModelModule_ProvideCheckoutViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<CheckoutUseCase> useCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvideCheckoutViewModel$app_storeReleaseFactory(module, useCaseProvider, threadProvider, platformResourcesProvider, sessionProvider, analyticsProvider, errorReporterProvider);
  }

  /**
   * Usable directly by callers that already hold the instances. The dependency types are all
   * distinct, so passing them to the module in the wrong order would not compile.
   */
  public static ViewModel provideCheckoutViewModel$app_storeRelease(ViewModelModule module,
      CheckoutUseCase useCase, ThreadProvider threadProvider,
      PlatformResources platformResources, SessionInfoProvider sessionProvider,
      SendAnalyticsEventsUseCase analytics, ErrorReportingProvider errorReporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideCheckoutViewModel$app_storeRelease(useCase, threadProvider, platformResources, sessionProvider, analytics, errorReporter));
  }
}
