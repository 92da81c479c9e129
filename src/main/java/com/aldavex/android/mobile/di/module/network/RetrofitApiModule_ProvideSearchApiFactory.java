/*
 * Yields SearchApi by calling provideSearchApi on the stored module with a Retrofit obtained from
 * the injected provider, and rejects null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.SearchApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideSearchApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is looked up lazily each time, so building this factory does not create Retrofit.
   */
  @Override
  public SearchApi get() {
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideSearchApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  /**
   * NullPointerException results when the module returns null; otherwise the value passes straight
   * through.
   */
  public static SearchApi provideSearchApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
