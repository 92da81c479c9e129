/*
 * Produces the LogoutApi used for injection by pairing the held RetrofitApiModule with a Retrofit
 * drawn from the provider at request time, then refusing any null the module returns.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.mobile.settings.logout.remote.LogoutApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideLogoutApiFactory implements Factory<LogoutApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores both references; the provider is not asked for Retrofit until get() runs.
   */
  public RetrofitApiModule_ProvideLogoutApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    return provideLogoutApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideLogoutApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideLogoutApiFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and by direct callers, so the null check applies on both paths.
   */
  public static LogoutApi provideLogoutApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutApi(retrofit));
  }
}
