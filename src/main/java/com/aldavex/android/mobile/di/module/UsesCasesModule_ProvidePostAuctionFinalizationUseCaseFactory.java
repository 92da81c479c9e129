/*
 * Builds a PostAuctionFinalizationUseCase for Dagger by resolving a PostAuctionFinalizationApi and
 * a PostAuctionFinalizationCache and passing both to
 * UsesCasesModule.providePostAuctionFinalizationUseCase. get() resolves them and delegates to the
 * static method, which null-checks the result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache;
import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationUseCase;
import com.aldavex.android.remote.api.PostAuctionFinalizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidePostAuctionFinalizationUseCaseFactory implements Factory<PostAuctionFinalizationUseCase> {
  private final UsesCasesModule module;

  private final Provider<PostAuctionFinalizationApi> apiProvider;

  /**
   * The cache comes through a provider, so the use case receives whatever instance the graph's
   * PostAuctionFinalizationCache binding yields at the moment get() runs.
   */
  private final Provider<PostAuctionFinalizationCache> cacheProvider;

  public UsesCasesModule_ProvidePostAuctionFinalizationUseCaseFactory(UsesCasesModule module,
      Provider<PostAuctionFinalizationApi> apiProvider,
      Provider<PostAuctionFinalizationCache> cacheProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PostAuctionFinalizationUseCase get() {
    // The API is resolved before the cache, and both are re-queried on every call.
    return providePostAuctionFinalizationUseCase(module, apiProvider.get(), cacheProvider.get());
  }

  public static UsesCasesModule_ProvidePostAuctionFinalizationUseCaseFactory create(
      UsesCasesModule module, Provider<PostAuctionFinalizationApi> apiProvider,
      Provider<PostAuctionFinalizationCache> cacheProvider) {
    return new UsesCasesModule_ProvidePostAuctionFinalizationUseCaseFactory(module, apiProvider, cacheProvider);
  }

  public static PostAuctionFinalizationUseCase providePostAuctionFinalizationUseCase(
      UsesCasesModule instance, PostAuctionFinalizationApi api,
      PostAuctionFinalizationCache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePostAuctionFinalizationUseCase(api, cache));
  }
}
