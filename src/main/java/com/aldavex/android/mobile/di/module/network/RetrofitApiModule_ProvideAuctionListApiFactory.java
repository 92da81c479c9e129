/*
 * Supplies an AuctionListApi through RetrofitApiModule.provideAuctionListApi, feeding it the
 * Retrofit that the stored provider returns on each get() call. create only wraps the constructor,
 * so either way gives the same wiring.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.AuctionListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideAuctionListApiFactory implements Factory<AuctionListApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideAuctionListApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionListApi get() {
    return provideAuctionListApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideAuctionListApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideAuctionListApiFactory(module, retrofitProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides turns a null result from the module method into a
   * NullPointerException right at this binding.
   */
  public static AuctionListApi provideAuctionListApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionListApi(retrofit));
  }
}
