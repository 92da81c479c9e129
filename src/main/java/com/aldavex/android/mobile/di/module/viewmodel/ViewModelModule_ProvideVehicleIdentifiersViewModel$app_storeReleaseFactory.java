/*
 * Builds the vehicle-identifiers ViewModel from the module and four providers: thread, inspection
 * request, platform resources and analytics. Construction only records them. Every get() resolves
 * all four in order and delegates to the module's
 * provideVehicleIdentifiersViewModel$app_storeRelease. Static create and provide methods offer the
 * same path without a held instance. A null from the module becomes a NullPointerException.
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

public final class ViewModelModule_ProvideVehicleIdentifiersViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * No provider is invoked here, so building the factory is cheap. A null argument goes undetected
   * until get().
   */
  public ViewModelModule_ProvideVehicleIdentifiersViewModel$app_storeReleaseFactory(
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
    // Each call re-queries all four providers left to right, so each ViewModel may receive new
    // dependency instances unless the providers are scoped.
    return provideVehicleIdentifiersViewModel$app_storeRelease(module, threadProvider.get(), requestInspectionUseCaseProvider.get(), platformResourcesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideVehicleIdentifiersViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // Equivalent to the constructor; the argument order is module, thread, inspection request,
    // resources, analytics.
    return new ViewModelModule_ProvideVehicleIdentifiersViewModel$app_storeReleaseFactory(module, threadProvider, requestInspectionUseCaseProvider, platformResourcesProvider, analyticsProvider);
  }

  public static ViewModel provideVehicleIdentifiersViewModel$app_storeRelease(ViewModelModule module,
      ThreadProvider threadProvider, RequestInspectionUseCase requestInspectionUseCase,
      PlatformResources platformResources, SendAnalyticsEventsUseCase analyticsUseCase) {
    // Rejects a null from the module with a NullPointerException, so the declared ViewModel result
    // is never null.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleIdentifiersViewModel$app_storeRelease(threadProvider, requestInspectionUseCase, platformResources, analyticsUseCase));
  }
}
