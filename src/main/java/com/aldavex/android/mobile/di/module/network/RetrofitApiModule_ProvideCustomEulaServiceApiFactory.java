/*
 * Supplies a CustomLaneEulaApi through RetrofitApiModule.provideCustomEulaServiceApi. The method
 * and factory names differ from the returned type, so search for both when tracing this binding.
 * Each get() call takes a Retrofit from the stored provider.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.CustomLaneEulaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideCustomEulaServiceApiFactory implements Factory<CustomLaneEulaApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideCustomEulaServiceApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomLaneEulaApi get() {
    return provideCustomEulaServiceApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideCustomEulaServiceApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideCustomEulaServiceApiFactory(module, retrofitProvider);
  }

  /**
   * A null result from provideCustomEulaServiceApi causes a NullPointerException here through
   * Dagger's checkNotNullFromProvides.
   */
  public static CustomLaneEulaApi provideCustomEulaServiceApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomEulaServiceApi(retrofit));
  }
}
