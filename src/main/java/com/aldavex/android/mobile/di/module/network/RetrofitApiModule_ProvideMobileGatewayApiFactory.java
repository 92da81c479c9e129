/*
 * Serves MobileGatewayApi to dependents by calling RetrofitApiModule.provideMobileGatewayApi with
 * a Retrofit taken from the provider, so the API is always built on whatever Retrofit the graph
 * supplies.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.MobileGatewayApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideMobileGatewayApiFactory implements Factory<MobileGatewayApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideMobileGatewayApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit each time and keeps no result, so reuse of the API depends on scoping outside
   * this class.
   */
  @Override
  public MobileGatewayApi get() {
    return provideMobileGatewayApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideMobileGatewayApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideMobileGatewayApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without an instance; the module's return value is checked and a null ends in
   * NullPointerException.
   */
  public static MobileGatewayApi provideMobileGatewayApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileGatewayApi(retrofit));
  }
}
