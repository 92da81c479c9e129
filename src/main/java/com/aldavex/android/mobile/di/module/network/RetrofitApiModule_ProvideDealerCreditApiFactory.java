/*
 * Supplies a DealerCreditApi by reading a Retrofit from the stored provider and handing it to
 * RetrofitApiModule.provideDealerCreditApi. No value is kept between calls. Each get() call runs
 * the provider and the module method again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.DealerCreditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideDealerCreditApiFactory implements Factory<DealerCreditApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideDealerCreditApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealerCreditApi get() {
    return provideDealerCreditApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideDealerCreditApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideDealerCreditApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand. A null return from the
   * module method is turned into a NullPointerException.
   */
  public static DealerCreditApi provideDealerCreditApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealerCreditApi(retrofit));
  }
}
