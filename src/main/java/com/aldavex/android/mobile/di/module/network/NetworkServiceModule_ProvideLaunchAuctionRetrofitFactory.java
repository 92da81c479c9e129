/*
 * Obtains a Retrofit for Dagger from NetworkServiceModule.provideLaunchAuctionRetrofit, which
 * takes only an OkHttpClient; unlike the bindings fed a Json or Moshi, no converter object is
 * passed in.
 */
package com.aldavex.android.mobile.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideLaunchAuctionRetrofitFactory implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkServiceModule_ProvideLaunchAuctionRetrofitFactory(NetworkServiceModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested anew on each call; whether it is the same instance depends on the
    // provider's scope.
    return provideLaunchAuctionRetrofit(module, clientProvider.get());
  }

  public static NetworkServiceModule_ProvideLaunchAuctionRetrofitFactory create(
      NetworkServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkServiceModule_ProvideLaunchAuctionRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideLaunchAuctionRetrofit(NetworkServiceModule instance,
      OkHttpClient client) {
    // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchAuctionRetrofit(client));
  }
}
