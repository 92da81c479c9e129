/*
 * Gives Dagger a SearchProvider built by UsesCasesModule.provideSearchProvider from the SearchApi
 * supplied by a Provider. The API is looked up on each get() rather than at construction, and the
 * result goes through the static helper's null check.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.providers.search.SearchProvider;
import com.aldavex.android.remote.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  private final UsesCasesModule module;

  private final Provider<SearchApi> searchApiProvider;

  public UsesCasesModule_ProvideSearchProviderFactory(UsesCasesModule module,
      Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchProvider get() {
    // Makes a fresh module call on each get(), so any reuse of one SearchProvider must come from
    // scoping outside this factory.
    return provideSearchProvider(module, searchApiProvider.get());
  }

  public static UsesCasesModule_ProvideSearchProviderFactory create(UsesCasesModule module,
      Provider<SearchApi> searchApiProvider) {
    return new UsesCasesModule_ProvideSearchProviderFactory(module, searchApiProvider);
  }

  public static SearchProvider provideSearchProvider(UsesCasesModule instance,
      SearchApi searchApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProvider(searchApi));
  }
}
