/*
 * Supplies a CreateAuctionApi by passing a Retrofit from the stored provider to
 * RetrofitApiModule.provideCreateAuctionApi. The factory keeps only the module and the provider.
 * Each get() call resolves a Retrofit and asks the module for the API again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.CreateAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideCreateAuctionApiFactory implements Factory<CreateAuctionApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideCreateAuctionApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateAuctionApi get() {
    return provideCreateAuctionApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideCreateAuctionApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideCreateAuctionApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so it needs no factory instance. It throws a NullPointerException if the module method
   * gives back null instead of an API.
   */
  public static CreateAuctionApi provideCreateAuctionApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAuctionApi(retrofit));
  }
}
