/*
 * Supplies BlankUrlApi to the Dagger graph: each get() takes a Retrofit from its provider, and the
 * static providesBlankUrlApi hands it to the held module's method.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.BlankUrlApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidesBlankUrlApiFactory implements Factory<BlankUrlApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvidesBlankUrlApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlankUrlApi get() {
    return providesBlankUrlApi(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and the provider; no Retrofit is resolved until get() runs.
   */
  public static RetrofitApiModule_ProvidesBlankUrlApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidesBlankUrlApiFactory(module, retrofitProvider);
  }

  public static BlankUrlApi providesBlankUrlApi(RetrofitApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesBlankUrlApi(retrofit));
  }
}
