/*
 * Gives Dagger a Retrofit from NetworkServiceModule.provideEasyPassTykService, combining an
 * OkHttpClient and a kotlinx Json obtained from providers at the moment get() is called.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideEasyPassTykServiceFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideEasyPassTykServiceFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // No result is cached here: each call reaches the providers and the module again, so any reuse
    // of the Retrofit must come from scoping outside this class.
    return provideEasyPassTykService(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideEasyPassTykServiceFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideEasyPassTykServiceFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideEasyPassTykService(NetworkServiceModule instance, OkHttpClient client,
      Json json) {
    // A null returned by the module becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEasyPassTykService(client, json));
  }
}
