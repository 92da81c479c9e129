/*
 * Supplies a ViewModel to Dagger from a ViewModelModule plus providers of a GroupedGalleryManager,
 * PlatformResources and a ThreadProvider. The constructor and create only store these, and the
 * work happens in get(). get() resolves all three providers and delegates to the static helper,
 * which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGroupedGalleryPhotoViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<GroupedGalleryManager> groupedGalleryManagerProvider;

  /**
   * Passed to the module ahead of the thread provider, matching the module method's parameter
   * order.
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideGroupedGalleryPhotoViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.groupedGalleryManagerProvider = groupedGalleryManagerProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the three providers afresh, left to right, then calls the module again;
    // this class keeps no instance between calls.
    return provideGroupedGalleryPhotoViewModel$app_storeRelease(module, groupedGalleryManagerProvider.get(), platformResourcesProvider.get(), threadProvider.get());
  }

  public static ViewModelModule_ProvideGroupedGalleryPhotoViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideGroupedGalleryPhotoViewModel$app_storeReleaseFactory(module, groupedGalleryManagerProvider, platformResourcesProvider, threadProvider);
  }

  public static ViewModel provideGroupedGalleryPhotoViewModel$app_storeRelease(
      ViewModelModule instance, GroupedGalleryManager groupedGalleryManager,
      PlatformResources platformResources, ThreadProvider threadProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupedGalleryPhotoViewModel$app_storeRelease(groupedGalleryManager, platformResources, threadProvider));
  }
}
