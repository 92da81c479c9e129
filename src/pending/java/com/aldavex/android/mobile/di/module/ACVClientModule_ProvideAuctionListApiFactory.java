/*
 * Produces an AuctionListApi for Dagger by resolving the Retrofit provider and passing the
 * instance to ACVClientModule.provideAuctionListApi. get() runs this on every call through the
 * static provideAuctionListApi, which callers holding a Retrofit can also call directly.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAuctionListApiFactory
    implements Factory<AuctionListApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideAuctionListApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionListApi get() {
    // Each call fetches Retrofit afresh from the provider; the factory itself keeps no
    // AuctionListApi.
    return provideAuctionListApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideAuctionListApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideAuctionListApiFactory(module, retrofitProvider);
  }

  public static AuctionListApi provideAuctionListApi(ACVClientModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAuctionListApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
