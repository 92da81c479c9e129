/*
 * Supplies a CheckoutApi by calling RetrofitApiModule.provideCheckoutApi with the Retrofit that
 * the stored provider yields on each get() call. create and the constructor produce identical
 * factories.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideCheckoutApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    return provideCheckoutApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideCheckoutApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideCheckoutApiFactory(module, retrofitProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a missing CheckoutApi is reported at this binding and not later at a call site.
   */
  public static CheckoutApi provideCheckoutApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApi(retrofit));
  }
}
