/*
 * Supplies a ViewModel to Dagger from a ViewModelModule and providers of a GroupedGalleryManager,
 * a ThreadProvider and PlatformResources. Construction, directly or through create, only stores
 * references. get() resolves the providers in the order manager, thread provider, platform
 * resources. It passes them to the static helper, which asks the module for the ViewModel and
 * rejects null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGroupedGalleryViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<GroupedGalleryManager> groupedGalleryManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Held last here, so the module method receives PlatformResources after the ThreadProvider, the
   * reverse of the photo factory's order.
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideGroupedGalleryViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.groupedGalleryManagerProvider = groupedGalleryManagerProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // No caching: each call asks every provider again and calls the module again.
    return provideGroupedGalleryViewModel$app_storeRelease(module, groupedGalleryManagerProvider.get(), threadProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideGroupedGalleryViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvideGroupedGalleryViewModel$app_storeReleaseFactory(module, groupedGalleryManagerProvider, threadProvider, platformResourcesProvider);
  }

  public static ViewModel provideGroupedGalleryViewModel$app_storeRelease(
      ViewModelModule instance, GroupedGalleryManager groupedGalleryManager,
      ThreadProvider threadProvider, PlatformResources platformResources) {
    // A null return from the module is turned into a NullPointerException, so get() returns only
    // non-null ViewModels.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupedGalleryViewModel$app_storeRelease(groupedGalleryManager, threadProvider, platformResources));
  }
}
