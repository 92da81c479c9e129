/*
 * Supplies a second Retrofit binding for Dagger, built by ACVClientModule.provideAmpApiRetrofit
 * from an OkHttpClient and a Moshi taken from providers. get() resolves both on each call and
 * routes them through the static provideAmpApiRetrofit, which calls the module and refuses a null
 * result.
 */
package com.aldavex.android.mobile.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAmpApiRetrofitFactory implements Factory<Retrofit> {
  private final ACVClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvideAmpApiRetrofitFactory(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks both providers again, with the client requested before Moshi.
    return provideAmpApiRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  /**
   * Only captures the module and providers; no Retrofit is built until get() runs.
   */
  public static ACVClientModule_ProvideAmpApiRetrofitFactory create(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvideAmpApiRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideAmpApiRetrofit(
      ACVClientModule instance, OkHttpClient client, Moshi moshi) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAmpApiRetrofit(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
