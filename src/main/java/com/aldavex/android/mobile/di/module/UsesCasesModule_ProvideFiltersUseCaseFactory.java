/*
 * Creates a FiltersUseCase for Dagger from a FeatureFlagProvider, a SearchServiceApi, a
 * MarketplaceApi, a WorkingFiltersProvider and a FilterTypeOptionDataStore. Providers are stored
 * at construction and resolved only in get(), which forwards the five instances to the static
 * provide method. That method calls UsesCasesModule and turns a null result into a
 * NullPointerException, so consumers always receive a non-null use case.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.filters.FilterTypeOptionDataStore;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.WorkingFiltersProvider;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideFiltersUseCaseFactory implements Factory<FiltersUseCase> {
  private final UsesCasesModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<SearchServiceApi> searchServiceApiProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  /**
   * Yields the WorkingFiltersProvider that is handed to the module as its fourth argument.
   */
  private final Provider<WorkingFiltersProvider> marketplaceFilterCacheProvider;

  private final Provider<FilterTypeOptionDataStore> filterTypeOptionDataStoreProvider;

  public UsesCasesModule_ProvideFiltersUseCaseFactory(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<WorkingFiltersProvider> marketplaceFilterCacheProvider,
      Provider<FilterTypeOptionDataStore> filterTypeOptionDataStoreProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
    this.marketplaceFilterCacheProvider = marketplaceFilterCacheProvider;
    this.filterTypeOptionDataStoreProvider = filterTypeOptionDataStoreProvider;
  }

  @Override
  public FiltersUseCase get() {
    // Arguments are evaluated left to right, so the feature flag provider is queried first and the
    // data store last. An exception from any provider stops construction before the module runs.
    // The parameter order here mirrors provideFiltersUseCase; in the ConditionOptionsUseCase
    // factory, by contrast, the feature flag comes last.
    return provideFiltersUseCase(module, featureFlagProvider.get(), searchServiceApiProvider.get(), marketplaceApiProvider.get(), marketplaceFilterCacheProvider.get(), filterTypeOptionDataStoreProvider.get());
  }

  public static UsesCasesModule_ProvideFiltersUseCaseFactory create(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<WorkingFiltersProvider> marketplaceFilterCacheProvider,
      Provider<FilterTypeOptionDataStore> filterTypeOptionDataStoreProvider) {
    return new UsesCasesModule_ProvideFiltersUseCaseFactory(module, featureFlagProvider, searchServiceApiProvider, marketplaceApiProvider, marketplaceFilterCacheProvider, filterTypeOptionDataStoreProvider);
  }

  /**
   * Takes already resolved dependencies, so callers that bypass the factory object still get the
   * same null check.
   */
  public static FiltersUseCase provideFiltersUseCase(UsesCasesModule instance,
      FeatureFlagProvider featureFlagProvider, SearchServiceApi searchServiceApi,
      MarketplaceApi marketplaceApi, WorkingFiltersProvider workingFiltersProvider,
      FilterTypeOptionDataStore filterTypeOptionDataStore) {
    // Returns the module's use case unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersUseCase(featureFlagProvider, searchServiceApi, marketplaceApi, workingFiltersProvider, filterTypeOptionDataStore));
  }
}
