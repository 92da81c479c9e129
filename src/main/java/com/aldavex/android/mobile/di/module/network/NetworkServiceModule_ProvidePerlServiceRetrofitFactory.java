/*
 * Builds the Retrofit for NetworkServiceModule.providePerlServiceRetrofit from an OkHttpClient and
 * a kotlinx Json, each obtained from its provider whenever Dagger calls get().
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvidePerlServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvidePerlServiceRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is memoized here, so each call reaches both providers and the module again; reuse of
    // the Retrofit must come from scoping around this factory.
    return providePerlServiceRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvidePerlServiceRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvidePerlServiceRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit providePerlServiceRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePerlServiceRetrofit(client, json));
  }
}
