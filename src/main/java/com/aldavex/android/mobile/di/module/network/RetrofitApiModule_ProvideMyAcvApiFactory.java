/*
 * Creates MyAcvApi instances from Retrofit. The stored module and provider are combined in get(),
 * which forwards to provideMyAcvApi and lets no null through.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.MyAcvApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideMyAcvApiFactory implements Factory<MyAcvApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideMyAcvApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Looks up Retrofit on every call, after construction, and runs the module method again each
   * time.
   */
  @Override
  public MyAcvApi get() {
    return provideMyAcvApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideMyAcvApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideMyAcvApiFactory(module, retrofitProvider);
  }

  /**
   * A null from provideMyAcvApi makes checkNotNullFromProvides throw NullPointerException.
   */
  public static MyAcvApi provideMyAcvApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyAcvApi(retrofit));
  }
}
