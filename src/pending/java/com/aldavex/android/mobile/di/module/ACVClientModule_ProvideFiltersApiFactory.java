/*
 * Produces a FiltersApi for Dagger by fetching a Retrofit instance from its provider and handing
 * it to ACVClientModule.provideFiltersApi. get() does this on every call via the static
 * provideFiltersApi, which also rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.FiltersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideFiltersApiFactory implements Factory<FiltersApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideFiltersApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FiltersApi get() {
    // Each call resolves the Retrofit provider again; this factory keeps no FiltersApi.
    return provideFiltersApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideFiltersApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideFiltersApiFactory(module, retrofitProvider);
  }

  public static FiltersApi provideFiltersApi(ACVClientModule instance, Retrofit retrofit) {
    // A null FiltersApi from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFiltersApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
