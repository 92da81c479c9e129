/*
 * Builds AuctionListRemoteDataStore from UsesCasesModule using the marketplace API, the
 * AuctionLaneManager, the quick-search data store and the saved-searches manager. The same
 * QuickSearchDataStore and SavedSearchesManager types are also inputs of AuctionLaneManager's own
 * factory. get resolves the four providers in order and delegates to the static provide method,
 * which null-checks the module's result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore;
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager;
import com.aldavex.android.remote.api.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionListRemoteDataStoreFactory implements Factory<AuctionListRemoteDataStore> {
  private final UsesCasesModule module;

  private final Provider<MarketplaceApi> apiProvider;

  /**
   * The lane manager arrives as a Provider, so whether it is shared with other consumers depends
   * on the scope of that binding.
   */
  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  private final Provider<QuickSearchDataStore> cacheProvider;

  private final Provider<SavedSearchesManager> savedSearchesManagerProvider;

  public UsesCasesModule_ProvideAuctionListRemoteDataStoreFactory(UsesCasesModule module,
      Provider<MarketplaceApi> apiProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<QuickSearchDataStore> cacheProvider,
      Provider<SavedSearchesManager> savedSearchesManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
    this.cacheProvider = cacheProvider;
    this.savedSearchesManagerProvider = savedSearchesManagerProvider;
  }

  @Override
  public AuctionListRemoteDataStore get() {
    // Resolution order is api, lane manager, cache, saved searches; a throw from one leaves the
    // rest unresolved and the module uncalled.
    return provideAuctionListRemoteDataStore(module, apiProvider.get(), auctionLaneManagerProvider.get(), cacheProvider.get(), savedSearchesManagerProvider.get());
  }

  public static UsesCasesModule_ProvideAuctionListRemoteDataStoreFactory create(UsesCasesModule module,
      Provider<MarketplaceApi> apiProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider,
      Provider<QuickSearchDataStore> cacheProvider,
      Provider<SavedSearchesManager> savedSearchesManagerProvider) {
    return new UsesCasesModule_ProvideAuctionListRemoteDataStoreFactory(module, apiProvider, auctionLaneManagerProvider, cacheProvider, savedSearchesManagerProvider);
  }

  /**
   * A null data store from the module causes NullPointerException here.
   */
  public static AuctionListRemoteDataStore provideAuctionListRemoteDataStore(UsesCasesModule instance, MarketplaceApi api, AuctionLaneManager auctionLaneManager, QuickSearchDataStore cache, SavedSearchesManager savedSearchesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionListRemoteDataStore(api, auctionLaneManager, cache, savedSearchesManager));
  }
}
