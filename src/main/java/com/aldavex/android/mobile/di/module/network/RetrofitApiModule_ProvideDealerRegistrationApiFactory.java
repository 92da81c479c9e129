/*
 * Supplies a DealerRegistrationApi by calling RetrofitApiModule.provideDealerRegistrationApi with
 * the Retrofit that the stored provider returns. The constructor only stores its arguments, and
 * create wraps it. Each get() call reads the provider again, so the Retrofit used follows that
 * provider's binding.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.DealerRegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideDealerRegistrationApiFactory implements Factory<DealerRegistrationApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideDealerRegistrationApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealerRegistrationApi get() {
    return provideDealerRegistrationApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideDealerRegistrationApiFactory create(
      RetrofitApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideDealerRegistrationApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException through Dagger's checkNotNullFromProvides if the module method
   * returns null, so a missing DealerRegistrationApi is reported at this binding.
   */
  public static DealerRegistrationApi provideDealerRegistrationApi(RetrofitApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealerRegistrationApi(retrofit));
  }
}
