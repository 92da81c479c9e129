/*
 * Supplies Dagger with the Retrofit made by NetworkServiceModule.provideLoginRetrofit from an
 * OkHttpClient and a kotlinx Json, each fetched from its provider when get() is called.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideLoginRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideLoginRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideLoginRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  /**
   * Static factory matching the constructor; it does no validation, so a null module or provider
   * is only noticed once get() dereferences it.
   */
  public static NetworkServiceModule_ProvideLoginRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideLoginRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideLoginRetrofit(NetworkServiceModule instance, OkHttpClient client,
      Json json) {
    // Passes the module's result through checkNotNullFromProvides, which throws
    // NullPointerException on null and otherwise returns it as is.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRetrofit(client, json));
  }
}
