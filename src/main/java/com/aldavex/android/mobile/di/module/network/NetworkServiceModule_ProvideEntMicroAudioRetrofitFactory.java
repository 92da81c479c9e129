/*
 * Creates the Retrofit bound for NetworkServiceModule.provideEntMicroAudioRetrofit, feeding it an
 * OkHttpClient and a kotlinx Json fetched through providers on each request.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideEntMicroAudioRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  /**
   * The providers are stored, not resolved, so no client or Json is created until get() runs; this
   * lets Dagger wire the graph before any of them exist.
   */
  public NetworkServiceModule_ProvideEntMicroAudioRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideEntMicroAudioRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideEntMicroAudioRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideEntMicroAudioRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideEntMicroAudioRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // Rejects a null module result by throwing NullPointerException through
    // checkNotNullFromProvides, and returns the module's value unchanged otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideEntMicroAudioRetrofit(client, json));
  }
}
