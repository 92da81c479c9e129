/*
 * Builds TransportManagementAPI for consumers. On each request the factory resolves Retrofit from
 * its provider, calls RetrofitApiModule.provideTransportManagementAPI with it, and refuses a null
 * result.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.TransportManagementAPI;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideTransportManagementAPIFactory implements Factory<TransportManagementAPI> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores its arguments without resolving the provider, so Retrofit is not requested until get()
   * runs.
   */
  public RetrofitApiModule_ProvideTransportManagementAPIFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransportManagementAPI get() {
    return provideTransportManagementAPI(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideTransportManagementAPIFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideTransportManagementAPIFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and direct use; a null from the module throws NullPointerException rather than
   * being handed out.
   */
  public static TransportManagementAPI provideTransportManagementAPI(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportManagementAPI(retrofit));
  }
}
