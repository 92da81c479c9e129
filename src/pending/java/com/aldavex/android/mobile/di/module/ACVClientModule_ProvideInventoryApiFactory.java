/*
 * Produces an InventoryApi for Dagger from an OkHttpClient and a Moshi rather than from a Retrofit
 * binding, passing both to ACVClientModule.provideInventoryApi. get() resolves the two providers
 * on every call and goes through the static provideInventoryApi, which performs the module call
 * and refuses a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.InventoryApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ACVClientModule_ProvideInventoryApiFactory implements Factory<InventoryApi> {
  private final ACVClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public ACVClientModule_ProvideInventoryApiFactory(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public InventoryApi get() {
    // Client first, then Moshi; both providers are asked again on every call.
    return provideInventoryApi(module, clientProvider.get(), moshiProvider.get());
  }

  /**
   * Captures the module and providers only; no client or Moshi is requested at this point.
   */
  public static ACVClientModule_ProvideInventoryApiFactory create(
      ACVClientModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new ACVClientModule_ProvideInventoryApiFactory(module, clientProvider, moshiProvider);
  }

  public static InventoryApi provideInventoryApi(
      ACVClientModule instance, OkHttpClient client, Moshi moshi) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideInventoryApi(client, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
