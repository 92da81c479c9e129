/*
 * Supplies a SearchProvider built by UsesCasesModule from a SearchApi. get() resolves the API
 * provider on each call and hands it to the static provide method, which calls the module and
 * throws if the module returns null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.SearchApi;
import com.aldavex.android.repo.providers.search.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideSearchProvider$app_storeReleaseFactory implements Factory<SearchProvider> {
  private final UsesCasesModule module;

  private final Provider<SearchApi> searchApiProvider;

  public UsesCasesModule_ProvideSearchProvider$app_storeReleaseFactory(UsesCasesModule module,
      Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchProvider get() {
    // Each call resolves searchApiProvider again and asks the module again, because this factory
    // keeps no result of its own.
    return provideSearchProvider$app_storeRelease(module, searchApiProvider.get());
  }

  public static UsesCasesModule_ProvideSearchProvider$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<SearchApi> searchApiProvider) {
    return new UsesCasesModule_ProvideSearchProvider$app_storeReleaseFactory(module, searchApiProvider);
  }

  public static SearchProvider provideSearchProvider$app_storeRelease(UsesCasesModule instance,
      SearchApi searchApi) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchProvider$app_storeRelease(searchApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
