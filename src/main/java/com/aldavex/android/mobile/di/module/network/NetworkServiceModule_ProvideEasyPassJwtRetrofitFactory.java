/*
 * Supplies a Retrofit to Dagger by passing an OkHttpClient and a Moshi instance, both read from
 * providers on each get() call, to NetworkServiceModule.provideEasyPassJwtRetrofit.
 */
package com.aldavex.android.mobile.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideEasyPassJwtRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkServiceModule_ProvideEasyPassJwtRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before Moshi because Java evaluates arguments left to right; if the
    // client provider throws, the Moshi provider is never asked.
    return provideEasyPassJwtRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkServiceModule_ProvideEasyPassJwtRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkServiceModule_ProvideEasyPassJwtRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideEasyPassJwtRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEasyPassJwtRetrofit(client, moshi));
  }
}
