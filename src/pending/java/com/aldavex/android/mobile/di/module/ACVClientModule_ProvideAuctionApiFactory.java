/*
 * Produces an AuctionApi for Dagger by asking the Retrofit provider for an instance and handing it
 * to ACVClientModule.provideAuctionApi. get() performs that lookup on every call and delegates to
 * the static provideAuctionApi, which also enforces a non-null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAuctionApiFactory implements Factory<AuctionApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideAuctionApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionApi get() {
    // The Retrofit provider is resolved on each call; this factory does not keep the AuctionApi it
    // returns.
    return provideAuctionApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideAuctionApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideAuctionApiFactory(module, retrofitProvider);
  }

  public static AuctionApi provideAuctionApi(ACVClientModule instance, Retrofit retrofit) {
    // A null AuctionApi from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAuctionApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
