/*
 * Turns the module and a Retrofit provider into a source of LoginApi. get() resolves Retrofit and
 * passes it to provideLoginApi on the stored module.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.LoginApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideLoginApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is looked up on each request rather than at construction, and the LoginApi it yields
   * is never stored.
   */
  @Override
  public LoginApi get() {
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideLoginApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /**
   * A null LoginApi from the module ends in NullPointerException here instead of reaching an
   * injection site.
   */
  public static LoginApi provideLoginApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(retrofit));
  }
}
