/*
 * Returns a Retrofit to Dagger by calling NetworkServiceModule.provideSearchServiceRetrofit with
 * an OkHttpClient and a Moshi instance fetched from providers when get() runs.
 */
package com.aldavex.android.mobile.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideSearchServiceRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkServiceModule_ProvideSearchServiceRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, client before Moshi, so whether instances repeat
    // depends on the providers' scoping rather than on this class.
    return provideSearchServiceRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkServiceModule_ProvideSearchServiceRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkServiceModule_ProvideSearchServiceRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideSearchServiceRetrofit(NetworkServiceModule instance,
      OkHttpClient client, Moshi moshi) {
    // Rejects a null result from the module with a NullPointerException, so the Retrofit handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceRetrofit(client, moshi));
  }
}
