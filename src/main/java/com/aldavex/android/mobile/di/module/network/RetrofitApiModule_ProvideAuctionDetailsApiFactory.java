/*
 * Supplies an AuctionDetailsApi by passing a Retrofit from the stored provider to
 * RetrofitApiModule.provideAuctionDetailsApi. The factory holds no value of its own. Each get()
 * call resolves the Retrofit again and runs the module method once more.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.AuctionDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideAuctionDetailsApiFactory implements Factory<AuctionDetailsApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideAuctionDetailsApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionDetailsApi get() {
    return provideAuctionDetailsApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideAuctionDetailsApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideAuctionDetailsApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be used without a factory. It fails fast with a NullPointerException if the
   * module method returns null.
   */
  public static AuctionDetailsApi provideAuctionDetailsApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionDetailsApi(retrofit));
  }
}
