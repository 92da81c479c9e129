/*
 * Delivers NewPhoneWhoDisApi through RetrofitApiModule.provideNewPhoneWhoDisAPi. A Retrofit taken
 * from the injected provider at request time is the module method's only argument, and its output
 * is checked for null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.NewPhoneWhoDisApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideNewPhoneWhoDisAPiFactory implements Factory<NewPhoneWhoDisApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideNewPhoneWhoDisAPiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The method name here keeps the spelling provideNewPhoneWhoDisAPi; any rename must change this
   * call and the static method below together.
   */
  @Override
  public NewPhoneWhoDisApi get() {
    return provideNewPhoneWhoDisAPi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideNewPhoneWhoDisAPiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideNewPhoneWhoDisAPiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise the result is returned
   * unchanged.
   */
  public static NewPhoneWhoDisApi provideNewPhoneWhoDisAPi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewPhoneWhoDisAPi(retrofit));
  }
}
