/*
 * Supplies the bid ViewModel: get() resolves the bid use case, thread provider and platform
 * resources on each call. It passes them by position through the static provide method to the
 * module, and the module's result is checked for null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.bid.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideBidViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<BidUseCase> bidUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideBidViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<BidUseCase> bidUseCaseProvider, Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    // Only stores the references; nothing is resolved until get().
    this.module = module;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right on every call; if one throws, the rest and the module
    // call are skipped.
    return provideBidViewModel$app_storeRelease(module, bidUseCaseProvider.get(), threadProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideBidViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<BidUseCase> bidUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvideBidViewModel$app_storeReleaseFactory(module, bidUseCaseProvider, threadProvider, platformResourcesProvider);
  }

  /**
   * Takes already-resolved instances, so a caller can bypass the providers; its parameter order
   * must match the module method's.
   */
  public static ViewModel provideBidViewModel$app_storeRelease(ViewModelModule module,
      BidUseCase bidUseCase, ThreadProvider threadProvider,
      PlatformResources platformResources) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBidViewModel$app_storeRelease(bidUseCase, threadProvider, platformResources));
  }
}
