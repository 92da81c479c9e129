/*
 * Builds LegacyAuctionApi values for injection by reading a Retrofit from its provider and handing
 * construction to RetrofitApiModule.provideLegacyAuctionApi, whose result must not be null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.LegacyAuctionApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideLegacyAuctionApiFactory implements Factory<LegacyAuctionApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideLegacyAuctionApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the Retrofit provider at that moment and calls the module again; no
   * instance is kept between calls.
   */
  @Override
  public LegacyAuctionApi get() {
    return provideLegacyAuctionApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideLegacyAuctionApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideLegacyAuctionApiFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module returns null and otherwise passes the value through unchanged.
   */
  public static LegacyAuctionApi provideLegacyAuctionApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyAuctionApi(retrofit));
  }
}
