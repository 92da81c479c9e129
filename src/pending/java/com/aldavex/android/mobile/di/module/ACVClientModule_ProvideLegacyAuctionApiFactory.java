/*
 * Produces a LegacyAuctionApi from one Retrofit taken from retrofitProvider, handed to
 * ACVClientModule.provideLegacyAuctionApi. get() fetches a new Retrofit value on every call and
 * delegates to the static method. That static method also lets code that already holds a Retrofit
 * skip the provider. This class caches nothing.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.LegacyAuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideLegacyAuctionApiFactory implements Factory<LegacyAuctionApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideLegacyAuctionApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyAuctionApi get() {
    return provideLegacyAuctionApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideLegacyAuctionApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideLegacyAuctionApiFactory(module, retrofitProvider);
  }

  public static LegacyAuctionApi provideLegacyAuctionApi(ACVClientModule instance,
      Retrofit retrofit) {
    // A null returned by the module becomes a NullPointerException carrying this text, instead of
    // a null API reaching the caller.
    return Preconditions.checkNotNull(instance.provideLegacyAuctionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
