/*
 * Returns a Retrofit to Dagger by asking NetworkServiceModule.provideInventoryService to build one
 * from an OkHttpClient and a Moshi instance taken from providers when get() runs.
 */
package com.aldavex.android.mobile.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideInventoryServiceFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkServiceModule_ProvideInventoryServiceFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called first, then the Moshi provider, and both are called again for
    // every get(), so sharing depends on their scoping.
    return provideInventoryService(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkServiceModule_ProvideInventoryServiceFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkServiceModule_ProvideInventoryServiceFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideInventoryService(NetworkServiceModule instance, OkHttpClient client,
      Moshi moshi) {
    // A null from the module throws NullPointerException here, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryService(client, moshi));
  }
}
