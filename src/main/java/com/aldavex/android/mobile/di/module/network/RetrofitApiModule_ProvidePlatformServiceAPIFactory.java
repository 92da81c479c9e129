/*
 * Provides PlatformServiceAPI from Retrofit. The factory holds a RetrofitApiModule and a Retrofit
 * provider, and every get() joins them through providePlatformServiceAPI, rejecting null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.PlatformServiceAPI;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidePlatformServiceAPIFactory implements Factory<PlatformServiceAPI> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Assignment only; neither the module nor the provider is called here.
   */
  public RetrofitApiModule_ProvidePlatformServiceAPIFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlatformServiceAPI get() {
    return providePlatformServiceAPI(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvidePlatformServiceAPIFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidePlatformServiceAPIFactory(module, retrofitProvider);
  }

  /**
   * Static so the same checked creation runs without a factory; a null from the module throws
   * NullPointerException.
   */
  public static PlatformServiceAPI providePlatformServiceAPI(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformServiceAPI(retrofit));
  }
}
