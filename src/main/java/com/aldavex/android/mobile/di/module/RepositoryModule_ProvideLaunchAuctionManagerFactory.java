/*
 * Supplies a LaunchAuctionManager by passing a SavedAuctionProvider, a PlatformResources and a
 * FeatureFlagProvider to RepositoryModule.provideLaunchAuctionManager. create builds the factory
 * from three providers. get resolves each provider in turn and delegates to the static
 * provideLaunchAuctionManager, which can also be called with ready objects. The result is
 * null-checked and not cached, so each get call runs the module method again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLaunchAuctionManagerFactory implements Factory<LaunchAuctionManager> {
  private final RepositoryModule module;

  /**
   * This field is named savedAuctionRepoProvider, but its value reaches the module as the
   * savedAuctionProvider argument.
   */
  private final Provider<SavedAuctionProvider> savedAuctionRepoProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public RepositoryModule_ProvideLaunchAuctionManagerFactory(RepositoryModule module,
      Provider<SavedAuctionProvider> savedAuctionRepoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.savedAuctionRepoProvider = savedAuctionRepoProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LaunchAuctionManager get() {
    // Arguments resolve left to right, so if savedAuctionRepoProvider fails, the other two
    // providers are never queried.
    return provideLaunchAuctionManager(module, savedAuctionRepoProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get());
  }

  public static RepositoryModule_ProvideLaunchAuctionManagerFactory create(
      RepositoryModule module, Provider<SavedAuctionProvider> savedAuctionRepoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new RepositoryModule_ProvideLaunchAuctionManagerFactory(module, savedAuctionRepoProvider, platformResourcesProvider, featureFlagProvider);
  }

  public static LaunchAuctionManager provideLaunchAuctionManager(RepositoryModule instance,
      SavedAuctionProvider savedAuctionProvider, PlatformResources platformResources,
      FeatureFlagProvider featureFlagProvider) {
    // A null manager from the module throws NullPointerException here instead of reaching the
    // classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchAuctionManager(savedAuctionProvider, platformResources, featureFlagProvider));
  }
}
