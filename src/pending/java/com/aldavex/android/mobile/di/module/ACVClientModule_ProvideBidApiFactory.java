/*
 * Produces a BidApi for Dagger by taking a Retrofit instance from its provider and handing it to
 * ACVClientModule.provideBidApi. get() does this on every call through the static provideBidApi,
 * which rejects a null module result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.BidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideBidApiFactory implements Factory<BidApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideBidApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApi get() {
    // Retrofit is requested from the provider on each call, and nothing is cached by this factory.
    return provideBidApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideBidApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideBidApiFactory(module, retrofitProvider);
  }

  public static BidApi provideBidApi(ACVClientModule instance, Retrofit retrofit) {
    // If the module yields null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        instance.provideBidApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
