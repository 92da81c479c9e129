/*
 * Produces a RefreshApi for Dagger by resolving the Retrofit provider and passing the instance to
 * ACVClientModule.provideJWTApi. get() does this on every call through the static provideJWTApi,
 * which calls the module and enforces a non-null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.RefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideJWTApiFactory implements Factory<RefreshApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideJWTApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshApi get() {
    // The Retrofit provider is resolved on each call, and no RefreshApi is cached here.
    return provideJWTApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideJWTApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideJWTApiFactory(module, retrofitProvider);
  }

  public static RefreshApi provideJWTApi(ACVClientModule instance, Retrofit retrofit) {
    // A null RefreshApi from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJWTApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
