/*
 * Supplies AuctionMerchandisingRemoteDataStore by handing the MarketplaceApi from its provider to
 * UsesCasesModule.provideAuctionMerchandisingRemoteDataStore and refusing a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStore;
import com.aldavex.android.remote.api.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionMerchandisingRemoteDataStoreFactory implements Factory<AuctionMerchandisingRemoteDataStore> {
  private final UsesCasesModule module;

  /**
   * Held as a Provider so the API is obtained only when a data store is requested, not when this
   * factory is built.
   */
  private final Provider<MarketplaceApi> marketplaceApiProvider;

  public UsesCasesModule_ProvideAuctionMerchandisingRemoteDataStoreFactory(UsesCasesModule module,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    this.module = module;
    this.marketplaceApiProvider = marketplaceApiProvider;
  }

  @Override
  public AuctionMerchandisingRemoteDataStore get() {
    return provideAuctionMerchandisingRemoteDataStore(module, marketplaceApiProvider.get());
  }

  public static UsesCasesModule_ProvideAuctionMerchandisingRemoteDataStoreFactory create(UsesCasesModule module,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    return new UsesCasesModule_ProvideAuctionMerchandisingRemoteDataStoreFactory(module, marketplaceApiProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static AuctionMerchandisingRemoteDataStore provideAuctionMerchandisingRemoteDataStore(UsesCasesModule instance, MarketplaceApi marketplaceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionMerchandisingRemoteDataStore(marketplaceApi));
  }
}
