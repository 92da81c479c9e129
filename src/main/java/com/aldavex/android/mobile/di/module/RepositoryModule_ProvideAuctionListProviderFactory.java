/*
 * Supplies an AuctionListProvider built by RepositoryModule.provideAuctionListProvider from an
 * AuctionDao, a LegacyApiClient, a MyAcvApi, a MarketplaceApi and a FeatureFlagProvider. The graph
 * obtains the factory through create and calls get, which pulls one instance from each of the five
 * providers and hands them to the static provideAuctionListProvider. That static method forwards
 * to the module and rejects a null result. This class caches no instance, so repeated get calls
 * each run the module method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.MyAcvApi;
import com.aldavex.android.remote.client.LegacyApiClient;
import com.aldavex.android.repo.providers.AuctionListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuctionListProviderFactory implements Factory<AuctionListProvider> {
  private final RepositoryModule module;

  private final Provider<AuctionDao> auctionDaoProvider;

  /**
   * The providers are stored unresolved and none is queried until get runs, so building the
   * factory creates no dependency.
   */
  private final Provider<LegacyApiClient> legacyApiClientProvider;

  private final Provider<MyAcvApi> myAcvApiProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  public RepositoryModule_ProvideAuctionListProviderFactory(RepositoryModule module,
      Provider<AuctionDao> auctionDaoProvider, Provider<LegacyApiClient> legacyApiClientProvider,
      Provider<MyAcvApi> myAcvApiProvider, Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    this.module = module;
    this.auctionDaoProvider = auctionDaoProvider;
    this.legacyApiClientProvider = legacyApiClientProvider;
    this.myAcvApiProvider = myAcvApiProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
  }

  @Override
  public AuctionListProvider get() {
    // The providers are called in argument order: auctionDao, legacyApiClient, myAcvApi,
    // featureFlag, then marketplaceApi. A failure in one stops the rest from being queried.
    return provideAuctionListProvider(module, auctionDaoProvider.get(), legacyApiClientProvider.get(), myAcvApiProvider.get(), featureFlagProvider.get(), marketplaceApiProvider.get());
  }

  public static RepositoryModule_ProvideAuctionListProviderFactory create(
      RepositoryModule module, Provider<AuctionDao> auctionDaoProvider,
      Provider<LegacyApiClient> legacyApiClientProvider, Provider<MyAcvApi> myAcvApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    return new RepositoryModule_ProvideAuctionListProviderFactory(module, auctionDaoProvider, legacyApiClientProvider, myAcvApiProvider, featureFlagProvider, marketplaceApiProvider);
  }

  public static AuctionListProvider provideAuctionListProvider(RepositoryModule instance,
      AuctionDao auctionDao, LegacyApiClient legacyApiClient, MyAcvApi myAcvApi,
      FeatureFlagProvider featureFlagProvider, MarketplaceApi marketplaceApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionListProvider(auctionDao, legacyApiClient, myAcvApi, featureFlagProvider, marketplaceApi));
  }
}
