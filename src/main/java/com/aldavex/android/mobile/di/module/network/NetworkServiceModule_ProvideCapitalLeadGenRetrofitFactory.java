/*
 * Hands Dagger a Retrofit built by NetworkServiceModule.provideCapitalLeadGenRetrofit, feeding it
 * an OkHttpClient and a kotlinx Json fetched from their providers each time get() runs.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideCapitalLeadGenRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideCapitalLeadGenRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, client first, so whether the same client or Json
    // is reused depends on how those providers are scoped, not on this class.
    return provideCapitalLeadGenRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideCapitalLeadGenRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideCapitalLeadGenRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideCapitalLeadGenRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCapitalLeadGenRetrofit(client, json));
  }
}
