/*
 * Produces a CheckoutApi for Dagger by resolving the Retrofit provider and passing the instance to
 * ACVClientModule.provideCheckoutApi. get() repeats this on every call via the static
 * provideCheckoutApi, which calls the module and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.CheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideCheckoutApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    // The provider is asked for Retrofit on each call; the CheckoutApi is not retained here.
    return provideCheckoutApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideCheckoutApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideCheckoutApiFactory(module, retrofitProvider);
  }

  public static CheckoutApi provideCheckoutApi(ACVClientModule instance, Retrofit retrofit) {
    // A null CheckoutApi from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCheckoutApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
