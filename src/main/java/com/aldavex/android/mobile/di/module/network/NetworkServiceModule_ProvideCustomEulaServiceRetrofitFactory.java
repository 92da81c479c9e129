/*
 * Builds the Retrofit that Dagger injects for this binding by calling
 * NetworkServiceModule.provideCustomEulaServiceRetrofit with an OkHttpClient and a kotlinx Json
 * taken from the two stored providers.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideCustomEulaServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideCustomEulaServiceRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideCustomEulaServiceRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps no cache, so each call returns a new factory
   * around the same module and providers.
   */
  public static NetworkServiceModule_ProvideCustomEulaServiceRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideCustomEulaServiceRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideCustomEulaServiceRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomEulaServiceRetrofit(client, json));
  }
}
