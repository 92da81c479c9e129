/*
 * Yields a VehicleApi by passing the Retrofit from retrofitProvider to
 * ACVClientModule.provideVehicleApi. get() resolves the provider and calls the static method,
 * which rejects null. No result is cached, so every get() call invokes the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.VehicleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideVehicleApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    return provideVehicleApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideVehicleApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  public static VehicleApi provideVehicleApi(ACVClientModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideVehicleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
