/*
 * Builds an AuctionListingMapper by taking PlatformResources from its provider at request time and
 * handing it to ApplicationModule.providesAuctionListingMapper. Construction only stores
 * references, so resources are not resolved until get() runs. The class keeps nothing between
 * calls, so each get() asks the module for a new mapper.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionListingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAuctionListingMapperFactory implements Factory<AuctionListingMapper> {
  private final ApplicationModule module;

  private final Provider<PlatformResources> resourcesProvider;

  public ApplicationModule_ProvidesAuctionListingMapperFactory(ApplicationModule module,
      Provider<PlatformResources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuctionListingMapper get() {
    // The resources are fetched now and passed straight into the static helper.
    return providesAuctionListingMapper(module, resourcesProvider.get());
  }

  public static ApplicationModule_ProvidesAuctionListingMapperFactory create(
      ApplicationModule module, Provider<PlatformResources> resourcesProvider) {
    return new ApplicationModule_ProvidesAuctionListingMapperFactory(module, resourcesProvider);
  }

  public static AuctionListingMapper providesAuctionListingMapper(ApplicationModule module,
      PlatformResources resources) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesAuctionListingMapper(resources));
  }
}
