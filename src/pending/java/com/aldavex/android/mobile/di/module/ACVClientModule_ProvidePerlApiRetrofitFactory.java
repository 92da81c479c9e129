/*
 * Produces a Retrofit by giving an OkHttpClient and a Moshi instance to
 * ACVClientModule.providePerlApiRetrofit. get() asks clientProvider, then moshiProvider, and
 * passes both values to the static method, which refuses a null Retrofit. This class stores no
 * Retrofit, so each get() call reaches the module again with freshly resolved inputs.
 */
package com.aldavex.android.mobile.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvidePerlApiRetrofitFactory implements Factory<Retrofit> {
  private final ACVClientModule module;

  /**
   * The OkHttpClient bound to this provider becomes the HTTP layer of the returned Retrofit.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvidePerlApiRetrofitFactory(ACVClientModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return providePerlApiRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static ACVClientModule_ProvidePerlApiRetrofitFactory create(ACVClientModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvidePerlApiRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit providePerlApiRetrofit(ACVClientModule instance, OkHttpClient client,
      Moshi moshi) {
    // checkNotNull makes a null Retrofit from the module fail with a NullPointerException carrying
    // this text.
    return Preconditions.checkNotNull(instance.providePerlApiRetrofit(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
