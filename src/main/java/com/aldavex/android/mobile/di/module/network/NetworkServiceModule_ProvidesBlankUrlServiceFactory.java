/*
 * Supplies a Retrofit by calling NetworkServiceModule.providesBlankUrlService with an OkHttpClient
 * and a Json taken from the stored providers. It takes the same inputs as the titles factory, and
 * only the module method it calls differs. So two Retrofit bindings can come from one client and
 * one serializer setup.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvidesBlankUrlServiceFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvidesBlankUrlServiceFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, so whether the client and Json are shared depends on
    // how those providers are bound.
    return providesBlankUrlService(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvidesBlankUrlServiceFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvidesBlankUrlServiceFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit providesBlankUrlService(NetworkServiceModule instance, OkHttpClient client,
      Json json) {
    // A null return from the module method ends here with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesBlankUrlService(client, json));
  }
}
