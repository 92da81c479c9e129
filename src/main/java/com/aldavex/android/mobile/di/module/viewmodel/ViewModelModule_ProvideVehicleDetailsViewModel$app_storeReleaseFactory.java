/*
 * Builds the vehicle-details ViewModel, using the same four dependencies as the condition and
 * identifiers factories. The module and the providers are stored at construction. Each get()
 * resolves the providers in field order and calls the module's
 * provideVehicleDetailsViewModel$app_storeRelease. The static provide method does the same from
 * resolved instances, and it rejects a null result with a NullPointerException.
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

/**
 * As a Dagger Factory it is also a Provider<ViewModel>, so it can sit in a map of ViewModel
 * providers keyed elsewhere.
 */
public final class ViewModelModule_ProvideVehicleDetailsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Stores the five references unchecked; a null provider fails later, when get() dereferences it.
   */
  public ViewModelModule_ProvideVehicleDetailsViewModel$app_storeReleaseFactory(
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
    // Queries threadProvider, then requestInspectionUseCaseProvider, then
    // platformResourcesProvider, then analyticsProvider, on every call, before the module runs.
    return provideVehicleDetailsViewModel$app_storeRelease(module, threadProvider.get(), requestInspectionUseCaseProvider.get(), platformResourcesProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideVehicleDetailsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new ViewModelModule_ProvideVehicleDetailsViewModel$app_storeReleaseFactory(module, threadProvider, requestInspectionUseCaseProvider, platformResourcesProvider, analyticsProvider);
  }

  /**
   * Callers that already hold instances can use this directly. The order of its parameters must
   * match the module method's signature.
   */
  public static ViewModel provideVehicleDetailsViewModel$app_storeRelease(ViewModelModule module,
      ThreadProvider threadProvider, RequestInspectionUseCase requestInspectionUseCase,
      PlatformResources platformResources, SendAnalyticsEventsUseCase analyticsUseCase) {
    // checkNotNullFromProvides guarantees a non-null return by throwing a NullPointerException
    // when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleDetailsViewModel$app_storeRelease(threadProvider, requestInspectionUseCase, platformResources, analyticsUseCase));
  }
}
