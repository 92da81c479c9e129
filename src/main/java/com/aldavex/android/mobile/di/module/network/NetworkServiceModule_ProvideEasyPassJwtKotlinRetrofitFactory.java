/*
 * Produces a Retrofit for Dagger by handing a freshly requested OkHttpClient and kotlinx Json to
 * NetworkServiceModule.provideEasyPassJwtKotlinRetrofit.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideEasyPassJwtKotlinRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module instance whose provider method does the actual building; this class adds only the
   * provider lookups and the null check.
   */
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideEasyPassJwtKotlinRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideEasyPassJwtKotlinRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideEasyPassJwtKotlinRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideEasyPassJwtKotlinRetrofitFactory(module, clientProvider, jsonProvider);
  }

  /**
   * Usable directly with ready instances, skipping the providers; the module method still runs on
   * every call, and a null return is rejected with NullPointerException.
   */
  public static Retrofit provideEasyPassJwtKotlinRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideEasyPassJwtKotlinRetrofit(client, json));
  }
}
