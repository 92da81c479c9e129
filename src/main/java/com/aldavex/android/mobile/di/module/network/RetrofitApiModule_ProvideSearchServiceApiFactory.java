/*
 * Provides SearchServiceApi to dependents. Every get() resolves Retrofit through the provider and
 * forwards it to RetrofitApiModule.provideSearchServiceApi, whose non-null result is returned.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.SearchServiceApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideSearchServiceApiFactory implements Factory<SearchServiceApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideSearchServiceApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching: each call re-resolves Retrofit and asks the module for a SearchServiceApi again.
   */
  @Override
  public SearchServiceApi get() {
    return provideSearchServiceApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideSearchServiceApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideSearchServiceApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point with the same null check get() uses; a null from the module throws
   * NullPointerException.
   */
  public static SearchServiceApi provideSearchServiceApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceApi(retrofit));
  }
}
