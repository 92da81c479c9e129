/*
 * Supplies a SearchApi by passing the Retrofit from retrofitProvider to
 * ACVClientModule.provideSearchApi. get() resolves the provider and forwards to the static method.
 * Callers that already hold a Retrofit can use that method directly. No instance is kept between
 * calls.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideSearchApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideSearchApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(ACVClientModule instance, Retrofit retrofit) {
    // checkNotNull converts a null SearchApi from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
