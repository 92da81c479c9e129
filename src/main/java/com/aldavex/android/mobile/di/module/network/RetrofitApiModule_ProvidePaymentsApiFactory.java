/*
 * Builds PaymentsApi by passing a Retrofit resolved from the provider into
 * RetrofitApiModule.providePaymentsApi, and checks that the module returned something.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.PaymentsApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvidePaymentsApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is looked up per call and nothing is cached, so repeated calls may give distinct
   * PaymentsApi objects unless the module returns the same one.
   */
  @Override
  public PaymentsApi get() {
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvidePaymentsApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  /**
   * A null result raises NullPointerException here.
   */
  public static PaymentsApi providePaymentsApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi(retrofit));
  }
}
