/*
 * Builds a QueryFiltersManager for Dagger by delegating to
 * UsesCasesModule.provideQueryFiltersUseCase. The factory holds the module plus three Providers.
 * Each get() call resolves the feature-flag provider, the search-service API and the marketplace
 * API, in that order, and passes them to the static helper, which rejects a null result. A
 * component can wrap the factory via create() or call the static helper directly with dependencies
 * it has already resolved.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.filters.QueryFiltersManager;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideQueryFiltersUseCaseFactory implements Factory<QueryFiltersManager> {
  private final UsesCasesModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SearchServiceApi> searchServiceApiProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  public UsesCasesModule_ProvideQueryFiltersUseCaseFactory(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
  }

  @Override
  public QueryFiltersManager get() {
    // Nothing is cached here: every get() asks each Provider again and calls the module method
    // again. Whether a shared instance comes back depends on the Providers and on any scoping
    // wrapped around this factory.
    return provideQueryFiltersUseCase(module, featureFlagProvider.get(), searchServiceApiProvider.get(), marketplaceApiProvider.get());
  }

  public static UsesCasesModule_ProvideQueryFiltersUseCaseFactory create(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider) {
    return new UsesCasesModule_ProvideQueryFiltersUseCaseFactory(module, featureFlagProvider, searchServiceApiProvider, marketplaceApiProvider);
  }

  public static QueryFiltersManager provideQueryFiltersUseCase(UsesCasesModule instance,
      FeatureFlagProvider featureFlagProvider, SearchServiceApi searchServiceApi,
      MarketplaceApi marketplaceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueryFiltersUseCase(featureFlagProvider, searchServiceApi, marketplaceApi));
  }
}
