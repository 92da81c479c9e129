/*
 * Creates VehicleApi instances by handing a Retrofit from the injected provider to the stored
 * module's provideVehicleApi and rejecting a null return.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.VehicleApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideVehicleApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached: each call resolves Retrofit afresh and builds through the module again.
   */
  @Override
  public VehicleApi get() {
    return provideVehicleApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideVehicleApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  /**
   * A null VehicleApi from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static VehicleApi provideVehicleApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApi(retrofit));
  }
}
