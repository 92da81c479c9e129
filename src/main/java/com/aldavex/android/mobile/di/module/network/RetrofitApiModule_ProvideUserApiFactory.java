/*
 * Produces UserApi by passing a Retrofit, taken from the injected provider at request time, to
 * provideUserApi on the stored module, with a null check.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.UserApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideUserApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the Retrofit lookup and the module call; this class stores no result.
   */
  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideUserApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, NullPointerException is thrown here.
   */
  public static UserApi provideUserApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
