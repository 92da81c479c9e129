/*
 * Lets Dagger build the ArbitrationApi from a Retrofit instance: get() asks the Retrofit provider
 * on each call and passes the result, with the held RetrofitApiModule, to the static
 * providesArbitrationApi, which calls the module method and rejects a null result.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.ArbitrationApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidesArbitrationApiFactory implements Factory<ArbitrationApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvidesArbitrationApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArbitrationApi get() {
    // Nothing is cached here, so every get() resolves Retrofit and calls the module again.
    return providesArbitrationApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvidesArbitrationApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidesArbitrationApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that holds a module and a Retrofit can use it without a factory; a null
   * from the module throws NullPointerException.
   */
  public static ArbitrationApi providesArbitrationApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesArbitrationApi(retrofit));
  }
}
