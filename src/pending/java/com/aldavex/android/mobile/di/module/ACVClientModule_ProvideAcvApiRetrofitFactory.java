/*
 * Supplies a Retrofit instance for Dagger by passing an OkHttpClient and a Moshi, each taken from
 * its Provider, to ACVClientModule.provideAcvApiRetrofit. get() resolves both providers on every
 * call and delegates to the static provideAcvApiRetrofit, which performs the module call and the
 * null check.
 */
package com.aldavex.android.mobile.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAcvApiRetrofitFactory implements Factory<Retrofit> {
  private final ACVClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvideAcvApiRetrofitFactory(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the Moshi provider; a fresh pair is requested on every
    // call.
    return provideAcvApiRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory does not build a client or
   * a Moshi.
   */
  public static ACVClientModule_ProvideAcvApiRetrofitFactory create(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvideAcvApiRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideAcvApiRetrofit(
      ACVClientModule instance, OkHttpClient client, Moshi moshi) {
    // A null result from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideAcvApiRetrofit(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
