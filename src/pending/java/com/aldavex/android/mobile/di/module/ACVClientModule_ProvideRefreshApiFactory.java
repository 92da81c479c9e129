/*
 * Returns a Retrofit, not a RefreshApi, built by ACVClientModule.provideRefreshApi from an
 * OkHttpClient and a Moshi instance. get() resolves clientProvider and then moshiProvider, and
 * forwards both to the static method, which throws on a null result. No instance is retained, so
 * every get() call asks both providers and the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The bound type is Retrofit, so anything injected from this factory receives a Retrofit object.
 */
public final class ACVClientModule_ProvideRefreshApiFactory implements Factory<Retrofit> {
  private final ACVClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvideRefreshApiFactory(ACVClientModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRefreshApi(module, clientProvider.get(), moshiProvider.get());
  }

  public static ACVClientModule_ProvideRefreshApiFactory create(ACVClientModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvideRefreshApiFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRefreshApi(ACVClientModule instance, OkHttpClient client,
      Moshi moshi) {
    // A null from the module is turned into a NullPointerException with this message, not
    // returned.
    return Preconditions.checkNotNull(instance.provideRefreshApi(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
