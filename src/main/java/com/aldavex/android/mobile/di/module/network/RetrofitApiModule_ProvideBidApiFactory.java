/*
 * Supplies a BidApi by passing the Retrofit from the stored provider to
 * RetrofitApiModule.provideBidApi on every get() call. Any sharing of the Retrofit or the result
 * depends on the provider binding and the module method, not on this class.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.BidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideBidApiFactory implements Factory<BidApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideBidApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApi get() {
    return provideBidApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideBidApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideBidApiFactory(module, retrofitProvider);
  }

  /**
   * Checks the module's result and throws a NullPointerException if provideBidApi returns null.
   */
  public static BidApi provideBidApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBidApi(retrofit));
  }
}
