/*
 * Supplies a MyACVApiKotlinX through RetrofitApiModule.provideDealershipLogoAPI, so the binding's
 * type and its method name differ. Each get() call passes the stored provider's current Retrofit
 * to that module method.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.MyACVApiKotlinX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideDealershipLogoAPIFactory implements Factory<MyACVApiKotlinX> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideDealershipLogoAPIFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyACVApiKotlinX get() {
    return provideDealershipLogoAPI(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideDealershipLogoAPIFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideDealershipLogoAPIFactory(module, retrofitProvider);
  }

  /**
   * Static and needs no factory instance. If provideDealershipLogoAPI returns null, Dagger's
   * checkNotNullFromProvides throws a NullPointerException instead of passing the null on.
   */
  public static MyACVApiKotlinX provideDealershipLogoAPI(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealershipLogoAPI(retrofit));
  }
}
