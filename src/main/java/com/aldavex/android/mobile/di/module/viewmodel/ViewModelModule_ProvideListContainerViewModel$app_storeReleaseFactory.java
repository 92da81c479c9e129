/*
 * Supplies a ViewModel to Dagger from a ViewModelModule plus providers of a
 * SendAnalyticsEventsUseCase and PlatformResources. get() resolves both providers and hands them,
 * analytics first, to the module through the static helper. The helper throws if the module
 * returns null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideListContainerViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Source of the analytics use case, passed to the module as its first argument.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideListContainerViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are consulted on every call; this factory caches neither their values nor the
    // ViewModel.
    return provideListContainerViewModel$app_storeRelease(module, analyticsProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideListContainerViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvideListContainerViewModel$app_storeReleaseFactory(module, analyticsProvider, platformResourcesProvider);
  }

  public static ViewModel provideListContainerViewModel$app_storeRelease(ViewModelModule instance,
      SendAnalyticsEventsUseCase saeuc, PlatformResources platformResources) {
    // Callable without a factory instance; a null from the module surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListContainerViewModel$app_storeRelease(saeuc, platformResources));
  }
}
