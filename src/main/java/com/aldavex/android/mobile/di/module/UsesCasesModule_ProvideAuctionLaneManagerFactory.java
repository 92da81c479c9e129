/*
 * Creates the AuctionLaneManager binding from UsesCasesModule out of eight collaborators: feature
 * flags, the marketplace and custom-lane EULA APIs, the quick-search data store passed as cache,
 * saved searches, user info, locally stored auction lanes and the watch-list repository. Providers
 * are kept until get, which resolves all eight and passes them with the module to the static
 * provideAuctionLaneManager, where a null result is rejected. The AuctionListRemoteDataStore
 * factory takes AuctionLaneManager as an input, so this binding sits beneath it.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.marketplace.WatchListRepository;
import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.auctionLane.LocalAuctionLanesDataStore;
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager;
import com.aldavex.android.remote.api.CustomLaneEulaApi;
import com.aldavex.android.remote.api.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionLaneManagerFactory implements Factory<AuctionLaneManager> {
  private final UsesCasesModule module;

  private final Provider<FeatureFlagProvider> featureFlagProviderProvider;

  private final Provider<MarketplaceApi> apiProvider;

  /**
   * QuickSearchDataStore is requested under the name cache and passed to the module as its cache
   * argument.
   */
  private final Provider<QuickSearchDataStore> cacheProvider;

  private final Provider<SavedSearchesManager> savedSearchesManagerProvider;

  private final Provider<UserInfoProvider> userInfoProviderProvider;

  private final Provider<LocalAuctionLanesDataStore> localAuctionLanesDataStoreProvider;

  private final Provider<CustomLaneEulaApi> customLaneEulaApiProvider;

  private final Provider<WatchListRepository> watchListRepositoryProvider;

  /**
   * Only stores providers; no dependency is created while the factory is built, however large the
   * graph beneath it.
   */
  public UsesCasesModule_ProvideAuctionLaneManagerFactory(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<MarketplaceApi> apiProvider,
      Provider<QuickSearchDataStore> cacheProvider,
      Provider<SavedSearchesManager> savedSearchesManagerProvider,
      Provider<UserInfoProvider> userInfoProviderProvider,
      Provider<LocalAuctionLanesDataStore> localAuctionLanesDataStoreProvider,
      Provider<CustomLaneEulaApi> customLaneEulaApiProvider,
      Provider<WatchListRepository> watchListRepositoryProvider) {
    this.module = module;
    this.featureFlagProviderProvider = featureFlagProviderProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.savedSearchesManagerProvider = savedSearchesManagerProvider;
    this.userInfoProviderProvider = userInfoProviderProvider;
    this.localAuctionLanesDataStoreProvider = localAuctionLanesDataStoreProvider;
    this.customLaneEulaApiProvider = customLaneEulaApiProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
  }

  @Override
  public AuctionLaneManager get() {
    // Arguments are evaluated left to right, from feature flags to the watch-list repository; a
    // provider that throws prevents those after it and the module call from running. Nothing is
    // cached, so each call asks the module again.
    return provideAuctionLaneManager(module, featureFlagProviderProvider.get(), apiProvider.get(), cacheProvider.get(), savedSearchesManagerProvider.get(), userInfoProviderProvider.get(), localAuctionLanesDataStoreProvider.get(), customLaneEulaApiProvider.get(), watchListRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static UsesCasesModule_ProvideAuctionLaneManagerFactory create(UsesCasesModule module,
      Provider<FeatureFlagProvider> featureFlagProviderProvider,
      Provider<MarketplaceApi> apiProvider,
      Provider<QuickSearchDataStore> cacheProvider,
      Provider<SavedSearchesManager> savedSearchesManagerProvider,
      Provider<UserInfoProvider> userInfoProviderProvider,
      Provider<LocalAuctionLanesDataStore> localAuctionLanesDataStoreProvider,
      Provider<CustomLaneEulaApi> customLaneEulaApiProvider,
      Provider<WatchListRepository> watchListRepositoryProvider) {
    return new UsesCasesModule_ProvideAuctionLaneManagerFactory(module, featureFlagProviderProvider, apiProvider, cacheProvider, savedSearchesManagerProvider, userInfoProviderProvider, localAuctionLanesDataStoreProvider, customLaneEulaApiProvider, watchListRepositoryProvider);
  }

  /**
   * Used when the caller already holds all eight values; a null from the module becomes
   * NullPointerException before reaching any consumer.
   */
  public static AuctionLaneManager provideAuctionLaneManager(UsesCasesModule instance, FeatureFlagProvider featureFlagProvider, MarketplaceApi api, QuickSearchDataStore cache, SavedSearchesManager savedSearchesManager, UserInfoProvider userInfoProvider, LocalAuctionLanesDataStore localAuctionLanesDataStore, CustomLaneEulaApi customLaneEulaApi, WatchListRepository watchListRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionLaneManager(featureFlagProvider, api, cache, savedSearchesManager, userInfoProvider, localAuctionLanesDataStore, customLaneEulaApi, watchListRepository));
  }
}
