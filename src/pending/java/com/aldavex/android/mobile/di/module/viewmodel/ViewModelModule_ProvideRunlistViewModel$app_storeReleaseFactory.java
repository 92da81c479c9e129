/*
 * Dagger Factory that builds the run-list ViewModel by delegating to ViewModelModule. Each get()
 * call pulls a dependency from each of the four providers and passes them to the module's provide
 * method. Whether those dependencies are shared between calls depends on how the providers are
 * scoped, not on this class.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.repo.providers.AuctionListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRunlistViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AuctionListProvider> auctionListRepoProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public ViewModelModule_ProvideRunlistViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<AuctionListProvider> auctionListRepoProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.auctionListRepoProvider = auctionListRepoProvider;
    this.threadProvider = threadProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved on every call and nothing is cached here, so each get() returns
    // whatever the module method produces for that set of dependencies.
    return provideRunlistViewModel$app_storeRelease(module, auctionListRepoProvider.get(), threadProvider.get(), platformResourcesProvider.get(), featureFlagProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the module and the providers, and none
   * of the providers is queried until get().
   */
  public static ViewModelModule_ProvideRunlistViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<AuctionListProvider> auctionListRepoProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new ViewModelModule_ProvideRunlistViewModel$app_storeReleaseFactory(module, auctionListRepoProvider, threadProvider, platformResourcesProvider, featureFlagProvider);
  }

  public static ViewModel provideRunlistViewModel$app_storeRelease(ViewModelModule instance,
      AuctionListProvider auctionListRepo, ThreadProvider threadProvider,
      PlatformResources platformResources, FeatureFlagProvider featureFlagProvider) {
    // A null from the module method makes Preconditions.checkNotNull throw NullPointerException
    // with this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideRunlistViewModel$app_storeRelease(auctionListRepo, threadProvider, platformResources, featureFlagProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
