/*
 * Supplies a Retrofit to the dependency graph by handing work to
 * NetworkServiceModule.provideTitlesRetrofit. The constructor stores the module and two providers.
 * Each get() call pulls a value from the client provider and then from the Json provider, and
 * passes both to the static helper, which rejects a null result.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideTitlesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideTitlesRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideTitlesRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideTitlesRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideTitlesRetrofitFactory(module, clientProvider, jsonProvider);
  }

  /**
   * Can be called without a factory instance when the client and Json are already at hand.
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a null Retrofit never reaches a consumer.
   */
  public static Retrofit provideTitlesRetrofit(NetworkServiceModule instance, OkHttpClient client,
      Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitlesRetrofit(client, json));
  }
}
