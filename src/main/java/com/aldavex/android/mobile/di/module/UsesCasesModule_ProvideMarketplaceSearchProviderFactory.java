/*
 * Assembles a MarketplaceSearchManager for Dagger from a SavedSearchesManager, a
 * QuickSearchDataStore and a SearchServiceApi, each pulled from its own provider. get() resolves
 * all three and passes them to the static provideMarketplaceSearchProvider, which calls the module
 * method and rejects a null result. The module is therefore called only after every dependency has
 * been obtained.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.search.MarketplaceSearchManager;
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager;
import com.aldavex.android.remote.api.SearchServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideMarketplaceSearchProviderFactory implements Factory<MarketplaceSearchManager> {
  private final UsesCasesModule module;

  /**
   * Resolved first in get(), because Java evaluates the arguments left to right.
   */
  private final Provider<SavedSearchesManager> savedSearchesManagerProvider;

  /**
   * Resolved second; its value is not cached, so each get() asks this provider again.
   */
  private final Provider<QuickSearchDataStore> quickSearchDataStoreProvider;

  /**
   * Resolved last; if an earlier provider throws, this one is never queried and the module method
   * is never reached.
   */
  private final Provider<SearchServiceApi> searchServiceApiProvider;

  public UsesCasesModule_ProvideMarketplaceSearchProviderFactory(UsesCasesModule module,
      Provider<SavedSearchesManager> savedSearchesManagerProvider,
      Provider<QuickSearchDataStore> quickSearchDataStoreProvider,
      Provider<SearchServiceApi> searchServiceApiProvider) {
    this.module = module;
    this.savedSearchesManagerProvider = savedSearchesManagerProvider;
    this.quickSearchDataStoreProvider = quickSearchDataStoreProvider;
    this.searchServiceApiProvider = searchServiceApiProvider;
  }

  @Override
  public MarketplaceSearchManager get() {
    // A fresh resolution of all three providers happens on every call, followed by a new call to
    // the module method.
    return provideMarketplaceSearchProvider(module, savedSearchesManagerProvider.get(), quickSearchDataStoreProvider.get(), searchServiceApiProvider.get());
  }

  public static UsesCasesModule_ProvideMarketplaceSearchProviderFactory create(UsesCasesModule module,
      Provider<SavedSearchesManager> savedSearchesManagerProvider,
      Provider<QuickSearchDataStore> quickSearchDataStoreProvider,
      Provider<SearchServiceApi> searchServiceApiProvider) {
    return new UsesCasesModule_ProvideMarketplaceSearchProviderFactory(module, savedSearchesManagerProvider, quickSearchDataStoreProvider, searchServiceApiProvider);
  }

  public static MarketplaceSearchManager provideMarketplaceSearchProvider(
      UsesCasesModule instance, SavedSearchesManager savedSearchesManager,
      QuickSearchDataStore quickSearchDataStore, SearchServiceApi searchServiceApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceSearchProvider(savedSearchesManager, quickSearchDataStore, searchServiceApi));
  }
}
