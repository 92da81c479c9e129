/*
 * Provides a PaymentsApi by passing the Retrofit from retrofitProvider to
 * ACVClientModule.providePaymentsApi. get() resolves the provider on every call and delegates to
 * the static method. Because the class keeps no result, each call reaches the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvidePaymentsApiFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvidePaymentsApiFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  public static PaymentsApi providePaymentsApi(ACVClientModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this text when the module returns null, so a
    // null PaymentsApi never escapes.
    return Preconditions.checkNotNull(instance.providePaymentsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
