/*
 * Supplies GetAuctionListUseCase objects to the dependency graph. The factory keeps five
 * providers, one for each constructor argument: the local auction DAO, the legacy API client, the
 * MyAcv and marketplace APIs, and the feature flag provider. Each get call asks every provider for
 * a value and passes them through newInstance, so every call builds a separate use case.
 */
package com.aldavex.android.mobile.usecase.repositories.auctionlist;

import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.MyAcvApi;
import com.aldavex.android.remote.client.LegacyApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuctionListUseCase_Factory implements Factory<GetAuctionListUseCase> {
  private final Provider<AuctionDao> localAuctionsProvider;

  private final Provider<LegacyApiClient> legacyApiClientProvider;

  private final Provider<MyAcvApi> myAcvApiProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  public GetAuctionListUseCase_Factory(Provider<AuctionDao> localAuctionsProvider,
      Provider<LegacyApiClient> legacyApiClientProvider, Provider<MyAcvApi> myAcvApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    this.localAuctionsProvider = localAuctionsProvider;
    this.legacyApiClientProvider = legacyApiClientProvider;
    this.myAcvApiProvider = myAcvApiProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
  }

  @Override
  public GetAuctionListUseCase get() {
    // Values are fetched in constructor order. Whether a provider returns a shared or a fresh
    // object depends on how it was bound, not on this factory.
    return newInstance(localAuctionsProvider.get(), legacyApiClientProvider.get(), myAcvApiProvider.get(), featureFlagProvider.get(), marketplaceApiProvider.get());
  }

  public static GetAuctionListUseCase_Factory create(Provider<AuctionDao> localAuctionsProvider,
      Provider<LegacyApiClient> legacyApiClientProvider, Provider<MyAcvApi> myAcvApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    // Static alternative to the constructor, taking the providers in the same order.
    return new GetAuctionListUseCase_Factory(localAuctionsProvider, legacyApiClientProvider, myAcvApiProvider, featureFlagProvider, marketplaceApiProvider);
  }

  /**
   * Builds the use case straight from ready values with no provider lookup, for callers that
   * already hold all five dependencies.
   */
  public static GetAuctionListUseCase newInstance(AuctionDao localAuctions,
      LegacyApiClient legacyApiClient, MyAcvApi myAcvApi, FeatureFlagProvider featureFlagProvider,
      MarketplaceApi marketplaceApi) {
    return new GetAuctionListUseCase(localAuctions, legacyApiClient, myAcvApi, featureFlagProvider, marketplaceApi);
  }
}
