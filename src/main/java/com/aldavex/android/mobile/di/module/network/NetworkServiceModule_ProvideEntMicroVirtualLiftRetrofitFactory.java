/*
 * Feeds an OkHttpClient and a kotlinx Json, both pulled from providers on every get() call, into
 * NetworkServiceModule.provideEntMicroVirtualLiftRetrofit and returns the resulting Retrofit to
 * Dagger.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideEntMicroVirtualLiftRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideEntMicroVirtualLiftRetrofitFactory(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideEntMicroVirtualLiftRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the three arguments are stored as given and only read
   * later, when get() is invoked.
   */
  public static NetworkServiceModule_ProvideEntMicroVirtualLiftRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideEntMicroVirtualLiftRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideEntMicroVirtualLiftRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // checkNotNullFromProvides makes a null from the module fail fast with NullPointerException
    // instead of surfacing later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEntMicroVirtualLiftRetrofit(client, json));
  }
}
