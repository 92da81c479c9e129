/*
 * Delivers to Dagger the Retrofit built by
 * NetworkServiceModule.provideNotificationServiceRetrofit, giving it an OkHttpClient and a kotlinx
 * Json fetched from providers each time get() runs.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideNotificationServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public NetworkServiceModule_ProvideNotificationServiceRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client provider runs before the Json
    // provider; if the first throws, the second is never consulted.
    return provideNotificationServiceRetrofit(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkServiceModule_ProvideNotificationServiceRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkServiceModule_ProvideNotificationServiceRetrofitFactory(module, clientProvider, jsonProvider);
  }

  public static Retrofit provideNotificationServiceRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Json json) {
    // Any null from the module is rejected with NullPointerException, so consumers can rely on a
    // non-null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationServiceRetrofit(client, json));
  }
}
