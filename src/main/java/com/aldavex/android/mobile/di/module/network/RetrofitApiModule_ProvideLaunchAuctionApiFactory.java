/*
 * Supplies a LaunchAuctionApi by passing the Retrofit from the stored provider to
 * RetrofitApiModule.provideLaunchAuctionApi. This binding is separate from the
 * CentralizedLaunchAuctionApi one, although both take a Retrofit in the same way. Each get() call
 * reads the provider again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.LaunchAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideLaunchAuctionApiFactory implements Factory<LaunchAuctionApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideLaunchAuctionApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaunchAuctionApi get() {
    return provideLaunchAuctionApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideLaunchAuctionApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideLaunchAuctionApiFactory(module, retrofitProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if provideLaunchAuctionApi
   * returns null.
   */
  public static LaunchAuctionApi provideLaunchAuctionApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchAuctionApi(retrofit));
  }
}
