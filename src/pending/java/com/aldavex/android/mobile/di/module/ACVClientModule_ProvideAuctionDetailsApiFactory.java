/*
 * Produces an AuctionDetailsApi for Dagger by fetching a Retrofit instance from its provider and
 * passing it to ACVClientModule.provideAuctionDetailsApi. get() repeats that on every call and
 * goes through the static provideAuctionDetailsApi, which performs the module call and the null
 * check.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAuctionDetailsApiFactory
    implements Factory<AuctionDetailsApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideAuctionDetailsApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionDetailsApi get() {
    // The provider is consulted on each call, and the resulting API object is not cached here.
    return provideAuctionDetailsApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideAuctionDetailsApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideAuctionDetailsApiFactory(module, retrofitProvider);
  }

  public static AuctionDetailsApi provideAuctionDetailsApi(
      ACVClientModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideAuctionDetailsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
