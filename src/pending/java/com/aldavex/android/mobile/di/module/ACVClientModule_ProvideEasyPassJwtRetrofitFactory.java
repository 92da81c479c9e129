/*
 * Supplies a Retrofit instance for Dagger, built by ACVClientModule.provideEasyPassJwtRetrofit
 * from an OkHttpClient and a Moshi, each taken from its own provider. get() resolves both on every
 * call and delegates to the static provideEasyPassJwtRetrofit, which runs the module method and
 * guarantees a non-null result.
 */
package com.aldavex.android.mobile.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideEasyPassJwtRetrofitFactory implements Factory<Retrofit> {
  private final ACVClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvideEasyPassJwtRetrofitFactory(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the Moshi provider, and both are called again on every
    // request.
    return provideEasyPassJwtRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  /**
   * Only stores its arguments; constructing the factory triggers no provider calls and builds no
   * Retrofit.
   */
  public static ACVClientModule_ProvideEasyPassJwtRetrofitFactory create(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvideEasyPassJwtRetrofitFactory(
        module, clientProvider, moshiProvider);
  }

  public static Retrofit provideEasyPassJwtRetrofit(
      ACVClientModule instance, OkHttpClient client, Moshi moshi) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideEasyPassJwtRetrofit(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
