/*
 * Builds the vehicle-condition ViewModel by holding the module and four providers (thread,
 * inspection request, platform resources, analytics). Each get() resolves all four and passes them
 * to the module's provideVehicleConditionViewModel$app_storeRelease. The static create and provide
 * methods expose the same wiring without an instance. Dagger's
 * Preconditions.checkNotNullFromProvides turns a null from the module into an exception.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideVehicleConditionViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Nothing is resolved at construction; a null provider only fails later, when get() calls it.
   */
  public ViewModelModule_ProvideVehicleConditionViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
    this.requestInspectionUseCaseProvider = requestInspectionUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // The four providers are queried left to right on every call, so a fresh call may yield fresh
    // dependency instances unless a provider is scoped.
    return provideVehicleConditionViewModel$app_storeRelease(module, threadProvider.get(), requestInspectionUseCaseProvider.get(), platformResourcesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideVehicleConditionViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideVehicleConditionViewModel$app_storeReleaseFactory(module, threadProvider, requestInspectionUseCaseProvider, platformResourcesProvider, analyticsProvider);
  }

  /**
   * Takes already-resolved dependencies; argument order follows the module method's parameter list
   * (thread, inspection request, resources, analytics).
   */
  public static ViewModel provideVehicleConditionViewModel$app_storeRelease(ViewModelModule module,
      ThreadProvider threadProvider, RequestInspectionUseCase requestInspectionUseCase,
      PlatformResources platformResources, SendAnalyticsEventsUseCase analyticsUseCase) {
    // Throws a NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleConditionViewModel$app_storeRelease(threadProvider, requestInspectionUseCase, platformResources, analyticsUseCase));
  }
}
