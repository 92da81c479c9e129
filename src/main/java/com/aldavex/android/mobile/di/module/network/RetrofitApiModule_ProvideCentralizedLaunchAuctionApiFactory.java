/*
 * Supplies a CentralizedLaunchAuctionApi by giving
 * RetrofitApiModule.provideCentralizedLaunchAuctionApi a Retrofit from the stored provider. The
 * constructor only keeps its two arguments. Each get() call fetches the Retrofit and calls the
 * module method again, and the static helper guards the result against null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideCentralizedLaunchAuctionApiFactory implements Factory<CentralizedLaunchAuctionApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideCentralizedLaunchAuctionApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CentralizedLaunchAuctionApi get() {
    return provideCentralizedLaunchAuctionApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideCentralizedLaunchAuctionApiFactory create(
      RetrofitApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideCentralizedLaunchAuctionApiFactory(module, retrofitProvider);
  }

  /**
   * Any null returned by the module method becomes a NullPointerException here, so consumers of
   * this binding can rely on a non-null instance.
   */
  public static CentralizedLaunchAuctionApi provideCentralizedLaunchAuctionApi(
      RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentralizedLaunchAuctionApi(retrofit));
  }
}
