/*
 * Builds ResetPasswordApi for injection. The held RetrofitApiModule receives a Retrofit pulled
 * from the provider at call time, and provideResetPasswordApi's result is checked for null before
 * return.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.ResetPasswordApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideResetPasswordApiFactory implements Factory<ResetPasswordApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideResetPasswordApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A fresh provider lookup and module call happen on every request; no instance is stored here.
   */
  @Override
  public ResetPasswordApi get() {
    return provideResetPasswordApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideResetPasswordApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideResetPasswordApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static ResetPasswordApi provideResetPasswordApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordApi(retrofit));
  }
}
