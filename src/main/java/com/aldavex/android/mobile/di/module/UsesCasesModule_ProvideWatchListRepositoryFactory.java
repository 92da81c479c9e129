/*
 * Gives Dagger a WatchListRepository produced by UsesCasesModule.provideWatchListRepository from
 * feature flags, the search-service API and the marketplace API. It takes the same three
 * dependency types, in the same order, as the QueryFiltersManager factory, but each factory holds
 * its own Providers and calls its own module method. get() resolves the three Providers in order,
 * and the static helper rejects a null repository.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.WatchListRepository;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideWatchListRepositoryFactory implements Factory<WatchListRepository> {
  private final UsesCasesModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SearchServiceApi> searchServiceApiProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  public UsesCasesModule_ProvideWatchListRepositoryFactory(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
  }

  @Override
  public WatchListRepository get() {
    // Resolution order is feature flags, then the search-service API, then the marketplace API; a
    // Provider that throws stops the later ones from being queried. Each call repeats the lookups
    // and the module call.
    return provideWatchListRepository(module, featureFlagProvider.get(), searchServiceApiProvider.get(), marketplaceApiProvider.get());
  }

  public static UsesCasesModule_ProvideWatchListRepositoryFactory create(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    return new UsesCasesModule_ProvideWatchListRepositoryFactory(module, featureFlagProvider, searchServiceApiProvider, marketplaceApiProvider);
  }

  public static WatchListRepository provideWatchListRepository(UsesCasesModule instance,
      FeatureFlagProvider featureFlagProvider, SearchServiceApi searchServiceApi,
      MarketplaceApi marketplaceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListRepository(featureFlagProvider, searchServiceApi, marketplaceApi));
  }
}
