/*
 * Creates SellerDetailsApi for injection by combining the stored RetrofitApiModule with a Retrofit
 * drawn from the provider on request, then guarding against a null from provideSellerDetailsApi.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.SellerDetailsApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideSellerDetailsApiFactory implements Factory<SellerDetailsApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Just records the module and provider; the provider is invoked later, once per get().
   */
  public RetrofitApiModule_ProvideSellerDetailsApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellerDetailsApi get() {
    return provideSellerDetailsApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideSellerDetailsApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideSellerDetailsApiFactory(module, retrofitProvider);
  }

  /**
   * A null SellerDetailsApi from the module leads to NullPointerException instead of being
   * returned.
   */
  public static SellerDetailsApi provideSellerDetailsApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSellerDetailsApi(retrofit));
  }
}
