/*
 * Supplies a VirtualLiftApi by handing the Retrofit from retrofitProvider to
 * ACVClientModule.provideVirtualLiftApi. get() resolves the provider on each call and delegates to
 * the static method. The static method can also be called with a Retrofit already in hand. This
 * class keeps no instance.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.VirtualLiftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideVirtualLiftApiFactory implements Factory<VirtualLiftApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideVirtualLiftApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualLiftApi get() {
    return provideVirtualLiftApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideVirtualLiftApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideVirtualLiftApiFactory(module, retrofitProvider);
  }

  public static VirtualLiftApi provideVirtualLiftApi(ACVClientModule instance, Retrofit retrofit) {
    // checkNotNull makes a null VirtualLiftApi from the module fail with a NullPointerException
    // holding this message.
    return Preconditions.checkNotNull(instance.provideVirtualLiftApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
