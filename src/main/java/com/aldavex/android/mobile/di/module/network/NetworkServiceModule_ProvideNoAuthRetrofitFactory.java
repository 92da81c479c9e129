/*
 * Provides a Retrofit to Dagger by passing an OkHttpClient and a Moshi instance, both looked up
 * through providers on every get() call, to NetworkServiceModule.provideNoAuthRetrofit.
 */
package com.aldavex.android.mobile.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideNoAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * Holds the module whose method builds the Retrofit; the same module instance is used for every
   * call to get().
   */
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkServiceModule_ProvideNoAuthRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideNoAuthRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkServiceModule_ProvideNoAuthRetrofitFactory create(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkServiceModule_ProvideNoAuthRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideNoAuthRetrofit(NetworkServiceModule instance, OkHttpClient client,
      Moshi moshi) {
    // Callable directly with ready arguments; a null from the module is converted to a
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthRetrofit(client, moshi));
  }
}
