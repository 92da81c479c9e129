/*
 * Supplies the SMS opt-in ViewModel from five dependencies: the opt-in setting use case, a thread
 * provider, analytics, platform resources and error reporting. Each get() pulls a value from every
 * Provider in the module's parameter order and passes them to the static provide method. That
 * method forwards them to ViewModelModule and rejects a null result with an exception. The module
 * and the Providers are fixed at construction and are shared by every call to get().
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.usecase.SMSOptInSettingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSmsOptInViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Supplies the SMSOptInSettingUseCase that is resolved first and becomes the module's first
  // argument.
  private final Provider<SMSOptInSettingUseCase> smsOptInSettingUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  // Supplies the ErrorReportingProvider, which is resolved last.
  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvideSmsOptInViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SMSOptInSettingUseCase> smsOptInSettingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Assigned as given and not null-checked, so a missing Provider only fails when get() calls
    // it.
    this.module = module;
    this.smsOptInSettingUseCaseProvider = smsOptInSettingUseCaseProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  // No result is stored, so every call resolves all five Providers and asks the module for a
  // ViewModel again.
  @Override
  public ViewModel get() {
    // The five get() calls run left to right. If, for example, analyticsProvider throws,
    // platformResourcesProvider and errorReporterProvider are never reached.
    return provideSmsOptInViewModel$app_storeRelease(module, smsOptInSettingUseCaseProvider.get(), threadProvider.get(), analyticsProvider.get(), platformResourcesProvider.get(), errorReporterProvider.get());
  }

  public static ViewModelModule_ProvideSmsOptInViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<SMSOptInSettingUseCase> smsOptInSettingUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Forwards unchanged to the constructor; the two parameter lists must stay in the same order.
    return new ViewModelModule_ProvideSmsOptInViewModel$app_storeReleaseFactory(module, smsOptInSettingUseCaseProvider, threadProvider, analyticsProvider, platformResourcesProvider, errorReporterProvider);
  }

  public static ViewModel provideSmsOptInViewModel$app_storeRelease(ViewModelModule module,
      SMSOptInSettingUseCase smsOptInSettingUseCase, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      PlatformResources platformResources, ErrorReportingProvider errorReportingProvider) {
    // Throws a NullPointerException if the module produces null, so a non-null ViewModel is the
    // only possible result.
    return Preconditions.checkNotNullFromProvides(module.provideSmsOptInViewModel$app_storeRelease(smsOptInSettingUseCase, threadProvider, sendAnalyticsEventsUseCase, platformResources, errorReportingProvider));
  }
}
