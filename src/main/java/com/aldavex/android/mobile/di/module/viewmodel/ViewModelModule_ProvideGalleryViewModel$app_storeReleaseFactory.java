/*
 * Supplies the gallery ViewModel from analytics, platform resources and feature flags. get()
 * resolves those three providers in that order and passes them with the stored module to the
 * static helper. The helper calls the module and rejects null. The factory itself keeps no state
 * beyond its four fields.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGalleryViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * No provider is called here, so construction does nothing beyond storing the references.
   */
  public ViewModelModule_ProvideGalleryViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Each call makes a fresh lookup from every provider. Whether the ViewModel is shared depends
    // on what the providers and the module return.
    return provideGalleryViewModel$app_storeRelease(module, analyticsProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get());
  }

  public static ViewModelModule_ProvideGalleryViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideGalleryViewModel$app_storeReleaseFactory(module, analyticsProvider, platformResourcesProvider, featureFlagProvider);
  }

  /**
   * As in the feedback factory, analyticsProvider here names a SendAnalyticsEventsUseCase instance
   * rather than a Provider.
   */
  public static ViewModel provideGalleryViewModel$app_storeRelease(ViewModelModule module,
      SendAnalyticsEventsUseCase analyticsProvider, PlatformResources platformResources,
      FeatureFlagProvider featureFlagProvider) {
    // Throws a NullPointerException instead of returning null from the module.
    return Preconditions.checkNotNullFromProvides(module.provideGalleryViewModel$app_storeRelease(analyticsProvider, platformResources, featureFlagProvider));
  }
}
