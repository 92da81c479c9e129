/*
 * Supplies Dagger with a Retrofit from NetworkServiceModule.providePlatformServiceRetrofit, built
 * from an OkHttpClient and a kotlinx Json read from the two stored providers on each get() call.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvidePlatformServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  /**
   * The constructor only stores its arguments; no provider is consulted until get(), so building
   * this factory creates no client or Json.
   */
  public NetworkServiceModule_ProvidePlatformServiceRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return providePlatformServiceRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvidePlatformServiceRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvidePlatformServiceRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit providePlatformServiceRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // A null module result triggers NullPointerException from checkNotNullFromProvides instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformServiceRetrofit(client, json));
  }
}
