/*
 * Supplies an InventoryOnboardingApi by giving RetrofitApiModule.provideInventoryOnboardingApi a
 * Retrofit from the stored provider. The factory holds no result. Each get() call fetches the
 * Retrofit and asks the module again, so any reuse depends on the provider binding and the module
 * method.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.InventoryOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideInventoryOnboardingApiFactory implements Factory<InventoryOnboardingApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideInventoryOnboardingApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryOnboardingApi get() {
    return provideInventoryOnboardingApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideInventoryOnboardingApiFactory create(
      RetrofitApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideInventoryOnboardingApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException here, so consumers of this
   * binding always receive a non-null API object.
   */
  public static InventoryOnboardingApi provideInventoryOnboardingApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryOnboardingApi(retrofit));
  }
}
