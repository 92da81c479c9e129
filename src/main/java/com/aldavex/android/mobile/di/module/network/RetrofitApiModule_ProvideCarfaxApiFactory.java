/*
 * Supplies a CarfaxApi by building it in RetrofitApiModule.provideCarfaxApi from a Retrofit that
 * the stored provider returns. The provider is read on each get() call, so the Retrofit used
 * matches whatever that provider resolves to at the time.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.CarfaxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideCarfaxApiFactory implements Factory<CarfaxApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideCarfaxApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarfaxApi get() {
    return provideCarfaxApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideCarfaxApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideCarfaxApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance. Dagger's checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static CarfaxApi provideCarfaxApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarfaxApi(retrofit));
  }
}
