/*
 * Builds a ConditionOptionsUseCase for Dagger from five dependencies: a MarketplaceApi, a
 * WorkingConditionFiltersProvider, a ConditionFilterTypeOptionDataStore, a SearchServiceApi and a
 * FeatureFlagProvider. The constructor and create() only store the module and the providers, so
 * nothing is resolved until get() runs. Each get() pulls one instance from every provider and
 * hands them to the static provide method, which calls UsesCasesModule and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionFilterTypeOptionDataStore;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.WorkingConditionFiltersProvider;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideConditionOptionsUseCaseFactory implements Factory<ConditionOptionsUseCase> {
  private final UsesCasesModule module;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  /**
   * Yields the WorkingConditionFiltersProvider that is passed as the module method's second
   * argument.
   */
  private final Provider<WorkingConditionFiltersProvider> marketplaceFilterCacheProvider;

  private final Provider<ConditionFilterTypeOptionDataStore> filterTypeOptionDataStoreProvider;

  private final Provider<SearchServiceApi> searchServiceApiProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public UsesCasesModule_ProvideConditionOptionsUseCaseFactory(UsesCasesModule module,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<WorkingConditionFiltersProvider> marketplaceFilterCacheProvider,
      Provider<ConditionFilterTypeOptionDataStore> filterTypeOptionDataStoreProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.marketplaceApiProvider = marketplaceApiProvider;
    this.marketplaceFilterCacheProvider = marketplaceFilterCacheProvider;
    this.filterTypeOptionDataStoreProvider = filterTypeOptionDataStoreProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ConditionOptionsUseCase get() {
    // Java evaluates these provider lookups left to right, so dependencies are fetched in this
    // argument order. The order must match provideConditionOptionsUseCase's parameters, because
    // each position has a distinct type. If any provider throws, construction stops before the
    // module is called.
    return provideConditionOptionsUseCase(module, marketplaceApiProvider.get(), marketplaceFilterCacheProvider.get(), filterTypeOptionDataStoreProvider.get(), searchServiceApiProvider.get(), featureFlagProvider.get());
  }

  public static UsesCasesModule_ProvideConditionOptionsUseCaseFactory create(UsesCasesModule module,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<WorkingConditionFiltersProvider> marketplaceFilterCacheProvider,
      Provider<ConditionFilterTypeOptionDataStore> filterTypeOptionDataStoreProvider,
      Provider<SearchServiceApi> searchServiceApiProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new UsesCasesModule_ProvideConditionOptionsUseCaseFactory(module, marketplaceApiProvider, marketplaceFilterCacheProvider, filterTypeOptionDataStoreProvider, searchServiceApiProvider, featureFlagProvider);
  }

  /**
   * This static entry point lets other Dagger code pass already resolved instances straight to the
   * module without going through a factory object.
   */
  public static ConditionOptionsUseCase provideConditionOptionsUseCase(UsesCasesModule instance,
      MarketplaceApi marketplaceApi,
      WorkingConditionFiltersProvider workingConditionFiltersProvider,
      ConditionFilterTypeOptionDataStore filterTypeOptionDataStore, SearchServiceApi searchApi,
      FeatureFlagProvider featureFlagProvider) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionOptionsUseCase(marketplaceApi, workingConditionFiltersProvider, filterTypeOptionDataStore, searchApi, featureFlagProvider));
  }
}
