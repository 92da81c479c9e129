/*
 * Supplies a LeadGenAPI on request. get() takes a Retrofit from the injected provider and passes
 * it, with the stored RetrofitApiModule, to the module's provideLeadGenApi, and a null result is
 * rejected.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.LeadGenAPI;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideLeadGenApiFactory implements Factory<LeadGenAPI> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideLeadGenApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every call fetches Retrofit again and runs the module method once
   * more.
   */
  @Override
  public LeadGenAPI get() {
    return provideLeadGenApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideLeadGenApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideLeadGenApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a module and a Retrofit needs no factory; a null from
   * the module throws NullPointerException.
   */
  public static LeadGenAPI provideLeadGenApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLeadGenApi(retrofit));
  }
}
