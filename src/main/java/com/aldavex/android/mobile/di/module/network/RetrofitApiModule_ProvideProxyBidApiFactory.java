/*
 * Creates ProxyBidApi from Retrofit. get() pulls Retrofit from its provider and lets the stored
 * module's provideProxyBidApi build the API, which must be non-null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.ProxyBidApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideProxyBidApiFactory implements Factory<ProxyBidApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideProxyBidApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call; results are not cached here.
   */
  @Override
  public ProxyBidApi get() {
    return provideProxyBidApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideProxyBidApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideProxyBidApiFactory(module, retrofitProvider);
  }

  /**
   * A null ProxyBidApi from the module causes NullPointerException rather than a null injection.
   */
  public static ProxyBidApi provideProxyBidApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProxyBidApi(retrofit));
  }
}
