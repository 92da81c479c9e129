/*
 * Produces a ForecastBannerManager for Dagger from a FeatureFlagProvider, PlatformResources, a
 * FiltersUseCase, a ConditionOptionsUseCase and a MarketplaceSearchManager. Two of these inputs,
 * FiltersUseCase and ConditionOptionsUseCase, are types that other factories in this package also
 * produce. get() resolves all five stored providers, and the static provide method then hands the
 * instances to the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.search.ForecastBannerManager;
import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.ConditionOptionsUseCase;
import com.aldavex.android.mobile.marketplace.search.filters.FiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideForecastBannerManagerFactory implements Factory<ForecastBannerManager> {
  private final UsesCasesModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Supplies the FiltersUseCase dependency; its get() is called each time this factory's get()
   * runs.
   */
  private final Provider<FiltersUseCase> filtersUseCaseProvider;

  private final Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider;

  /**
   * Yields the MarketplaceSearchManager passed as the module's last argument.
   */
  private final Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider;

  public UsesCasesModule_ProvideForecastBannerManagerFactory(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.conditionOptionsUseCaseProvider = conditionOptionsUseCaseProvider;
    this.marketplaceSearchUseCaseProvider = marketplaceSearchUseCaseProvider;
  }

  @Override
  public ForecastBannerManager get() {
    // Resolves the five providers left to right at call time and passes them in the order
    // provideForecastBannerManager declares. If any provider throws, no manager is built.
    return provideForecastBannerManager(module, featureFlagProvider.get(), platformResourcesProvider.get(), filtersUseCaseProvider.get(), conditionOptionsUseCaseProvider.get(), marketplaceSearchUseCaseProvider.get());
  }

  public static UsesCasesModule_ProvideForecastBannerManagerFactory create(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<FiltersUseCase> filtersUseCaseProvider,
      Provider<ConditionOptionsUseCase> conditionOptionsUseCaseProvider,
      Provider<MarketplaceSearchManager> marketplaceSearchUseCaseProvider) {
    return new UsesCasesModule_ProvideForecastBannerManagerFactory(module, featureFlagProvider, platformResourcesProvider, filtersUseCaseProvider, conditionOptionsUseCaseProvider, marketplaceSearchUseCaseProvider);
  }

  /**
   * Lets callers that hold resolved instances build the manager directly, with the same null check
   * as get().
   */
  public static ForecastBannerManager provideForecastBannerManager(UsesCasesModule instance,
      FeatureFlagProvider featureFlagProvider, PlatformResources platformResources,
      FiltersUseCase filtersUseCase, ConditionOptionsUseCase conditionOptionsUseCase,
      MarketplaceSearchManager marketplaceSearchManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // manager never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideForecastBannerManager(featureFlagProvider, platformResources, filtersUseCase, conditionOptionsUseCase, marketplaceSearchManager));
  }
}
