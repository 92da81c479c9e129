/*
 * Provides UserOffboardingApi to the graph. get() fetches Retrofit from the provider and calls
 * RetrofitApiModule.provideUserOffboardingAPI, whose result is checked for null before it reaches
 * a consumer.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.UserOffboardingApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideUserOffboardingAPIFactory implements Factory<UserOffboardingApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideUserOffboardingAPIFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The module method is spelled provideUserOffboardingAPI while the returned type is
   * UserOffboardingApi; both must keep matching the module's declaration.
   */
  @Override
  public UserOffboardingApi get() {
    return provideUserOffboardingAPI(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideUserOffboardingAPIFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideUserOffboardingAPIFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module yields null; otherwise returns its value as is.
   */
  public static UserOffboardingApi provideUserOffboardingAPI(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserOffboardingAPI(retrofit));
  }
}
