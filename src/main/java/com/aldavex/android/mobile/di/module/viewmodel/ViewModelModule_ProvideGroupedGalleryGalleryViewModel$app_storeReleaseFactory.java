/*
 * Supplies a ViewModel to Dagger by pairing one ViewModelModule with providers of a
 * GroupedGalleryManager and a ThreadProvider. Nothing is resolved when the factory is built. Each
 * get() call pulls one value from each provider and passes them to the module's provide method
 * through the static helper. The result is returned once it is known to be non-null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideGroupedGalleryGalleryViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<GroupedGalleryManager> groupedGalleryManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideGroupedGalleryGalleryViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.groupedGalleryManagerProvider = groupedGalleryManagerProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here: every call fetches both dependencies again and calls the module
    // again, manager first, since Java evaluates arguments left to right.
    return provideGroupedGalleryGalleryViewModel$app_storeRelease(module, groupedGalleryManagerProvider.get(), threadProvider.get());
  }

  public static ViewModelModule_ProvideGroupedGalleryGalleryViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<GroupedGalleryManager> groupedGalleryManagerProvider,
      Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideGroupedGalleryGalleryViewModel$app_storeReleaseFactory(module, groupedGalleryManagerProvider, threadProvider);
  }

  public static ViewModel provideGroupedGalleryGalleryViewModel$app_storeRelease(
      ViewModelModule instance, GroupedGalleryManager groupedGalleryManager,
      ThreadProvider threadProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupedGalleryGalleryViewModel$app_storeRelease(groupedGalleryManager, threadProvider));
  }
}
