/*
 * Supplies AuctionDetailUseCase by giving UsesCasesModule three remote API objects:
 * AuctionDetailsApi, MarketplaceApi and PerlApi. get resolves them left to right and delegates to
 * the static provideAuctionDetailUseCase, which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.AuctionDetailUseCase;
import com.aldavex.android.remote.api.AuctionDetailsApi;
import com.aldavex.android.remote.api.MarketplaceApi;
import com.aldavex.android.remote.api.PerlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionDetailUseCaseFactory implements Factory<AuctionDetailUseCase> {
  private final UsesCasesModule module;

  /**
   * Providers are held, not their values, so the APIs are only obtained when a use case is
   * requested.
   */
  private final Provider<AuctionDetailsApi> apiProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  private final Provider<PerlApi> perlApiProvider;

  public UsesCasesModule_ProvideAuctionDetailUseCaseFactory(UsesCasesModule module,
      Provider<AuctionDetailsApi> apiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<PerlApi> perlApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
    this.perlApiProvider = perlApiProvider;
  }

  @Override
  public AuctionDetailUseCase get() {
    // A failure from any earlier provider stops later ones from being resolved and skips the
    // module call.
    return provideAuctionDetailUseCase(module, apiProvider.get(), marketplaceApiProvider.get(), perlApiProvider.get());
  }

  public static UsesCasesModule_ProvideAuctionDetailUseCaseFactory create(UsesCasesModule module,
      Provider<AuctionDetailsApi> apiProvider,
      Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<PerlApi> perlApiProvider) {
    return new UsesCasesModule_ProvideAuctionDetailUseCaseFactory(module, apiProvider, marketplaceApiProvider, perlApiProvider);
  }

  /**
   * Arguments are positional, but the distinct types make a swapped call fail to compile.
   */
  public static AuctionDetailUseCase provideAuctionDetailUseCase(UsesCasesModule instance, AuctionDetailsApi api, MarketplaceApi marketplaceApi, PerlApi perlApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionDetailUseCase(api, marketplaceApi, perlApi));
  }
}
