/*
 * Yields a MarketplaceApi whenever one is injected. get() obtains Retrofit from its provider,
 * RetrofitApiModule.provideMarketplaceApi turns it into the API, and a null result stops with an
 * exception.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.MarketplaceApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideMarketplaceApiFactory implements Factory<MarketplaceApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideMarketplaceApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * There is no memoization: two calls run the module method twice, each with whatever Retrofit
   * the provider gives at that time.
   */
  @Override
  public MarketplaceApi get() {
    return provideMarketplaceApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideMarketplaceApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideMarketplaceApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module yields null; otherwise the module's object is
   * returned as is.
   */
  public static MarketplaceApi provideMarketplaceApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceApi(retrofit));
  }
}
