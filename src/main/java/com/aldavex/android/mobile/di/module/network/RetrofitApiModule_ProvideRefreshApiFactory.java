/*
 * Supplies RefreshApi by handing a Retrofit, resolved from the provider when requested, to
 * RetrofitApiModule.provideRefreshApi and checking that the result is not null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.RefreshApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideRefreshApiFactory implements Factory<RefreshApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments; Retrofit is not requested until get().
   */
  public RetrofitApiModule_ProvideRefreshApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshApi get() {
    return provideRefreshApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideRefreshApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideRefreshApiFactory(module, retrofitProvider);
  }

  /**
   * Shared by get() and direct callers alike; a null from provideRefreshApi throws
   * NullPointerException.
   */
  public static RefreshApi provideRefreshApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshApi(retrofit));
  }
}
