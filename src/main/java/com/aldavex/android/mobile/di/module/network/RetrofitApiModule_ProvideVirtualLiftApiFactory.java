/*
 * Supplies VirtualLiftApi for injection. Each get() takes Retrofit from the provider, passes it to
 * RetrofitApiModule.provideVirtualLiftApi, and rejects a null result before returning.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.VirtualLiftApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideVirtualLiftApiFactory implements Factory<VirtualLiftApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only holds the references; the provider is first used when get() is called.
   */
  public RetrofitApiModule_ProvideVirtualLiftApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualLiftApi get() {
    return provideVirtualLiftApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideVirtualLiftApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideVirtualLiftApiFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and direct callers; a null from provideVirtualLiftApi raises
   * NullPointerException.
   */
  public static VirtualLiftApi provideVirtualLiftApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualLiftApi(retrofit));
  }
}
