/*
 * Produces a UserApi by handing the Retrofit from retrofitProvider to
 * ACVClientModule.provideUserApi. get() asks the provider on every call and delegates to the
 * static method. Nothing is stored, so each call goes back to the module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideUserApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideUserApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ACVClientModule instance, Retrofit retrofit) {
    // A null UserApi from the module causes a NullPointerException with this text instead of a
    // null return.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
