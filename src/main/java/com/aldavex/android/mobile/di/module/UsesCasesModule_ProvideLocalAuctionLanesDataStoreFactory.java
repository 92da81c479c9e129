/*
 * Supplies a LocalAuctionLanesDataStore to Dagger, built by UsesCasesModule from the
 * PlatformResources that get() fetches from its provider at call time.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.marketplace.auctionLane.LocalAuctionLanesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideLocalAuctionLanesDataStoreFactory implements Factory<LocalAuctionLanesDataStore> {
  private final UsesCasesModule module;

  /**
   * Source of the PlatformResources the data store is built with; it is read once per get().
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  public UsesCasesModule_ProvideLocalAuctionLanesDataStoreFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public LocalAuctionLanesDataStore get() {
    // Delegates to the static helper, so both entry points share one null check.
    return provideLocalAuctionLanesDataStore(module, platformResourcesProvider.get());
  }

  public static UsesCasesModule_ProvideLocalAuctionLanesDataStoreFactory create(
      UsesCasesModule module, Provider<PlatformResources> platformResourcesProvider) {
    return new UsesCasesModule_ProvideLocalAuctionLanesDataStoreFactory(module, platformResourcesProvider);
  }

  public static LocalAuctionLanesDataStore provideLocalAuctionLanesDataStore(
      UsesCasesModule instance, PlatformResources platformResources) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalAuctionLanesDataStore(platformResources));
  }
}
