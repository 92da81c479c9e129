/*
 * Creates the SavedSearchesDataStore binding, exposed through provideAuctionSearchCache, from
 * SharedPreferences and a Json instance via UsesCasesModule.
 */
package com.aldavex.android.mobile.di.module;

import android.content.SharedPreferences;
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesDataStore;
import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionSearchCacheFactory implements Factory<SavedSearchesDataStore> {
  private final UsesCasesModule module;

  /**
   * Resolved only in get; the SharedPreferences instance depends on which binding for that type
   * the component holds.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Keeps both providers unresolved until get.
   */
  public UsesCasesModule_ProvideAuctionSearchCacheFactory(UsesCasesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SavedSearchesDataStore get() {
    return provideAuctionSearchCache(module, sharedPreferencesProvider.get(), jsonProvider.get());
  }

  public static UsesCasesModule_ProvideAuctionSearchCacheFactory create(UsesCasesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Json> jsonProvider) {
    return new UsesCasesModule_ProvideAuctionSearchCacheFactory(module, sharedPreferencesProvider, jsonProvider);
  }

  /**
   * Returns what the module builds from the two values, throwing NullPointerException if it
   * returns null.
   */
  public static SavedSearchesDataStore provideAuctionSearchCache(UsesCasesModule instance, SharedPreferences sharedPreferences, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionSearchCache(sharedPreferences, json));
  }
}
