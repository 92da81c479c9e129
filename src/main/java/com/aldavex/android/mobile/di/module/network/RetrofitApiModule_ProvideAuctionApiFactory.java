/*
 * Supplies an AuctionApi by asking RetrofitApiModule to build it from a Retrofit taken from the
 * stored provider. Each get() reads that provider again, so whether the Retrofit is reused depends
 * on how the provider is bound.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideAuctionApiFactory implements Factory<AuctionApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideAuctionApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionApi get() {
    return provideAuctionApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideAuctionApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideAuctionApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException through Dagger's checkNotNullFromProvides if provideAuctionApi
   * returns null, so consumers never receive a null AuctionApi.
   */
  public static AuctionApi provideAuctionApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionApi(retrofit));
  }
}
