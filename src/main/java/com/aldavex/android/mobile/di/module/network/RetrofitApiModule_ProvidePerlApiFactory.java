/*
 * Makes PerlApi available for injection: get() takes Retrofit from the provider and calls
 * providePerlApi on the stored RetrofitApiModule, with a null check on the return.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.PerlApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidePerlApiFactory implements Factory<PerlApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvidePerlApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation re-reads the provider and calls the module again; no state changes between
   * calls.
   */
  @Override
  public PerlApi get() {
    return providePerlApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvidePerlApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidePerlApiFactory(module, retrofitProvider);
  }

  /**
   * If providePerlApi yields null, NullPointerException is thrown instead of returning it.
   */
  public static PerlApi providePerlApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePerlApi(retrofit));
  }
}
