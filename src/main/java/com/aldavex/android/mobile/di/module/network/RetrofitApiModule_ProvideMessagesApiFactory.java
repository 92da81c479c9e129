/*
 * Provides MessagesApi from a Retrofit instance. The Retrofit comes from the injected provider on
 * each get(), and RetrofitApiModule.provideMessagesApi does the construction under a non-null
 * check.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.MessagesApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideMessagesApiFactory implements Factory<MessagesApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideMessagesApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved here, on demand, so constructing this factory never forces Retrofit to
   * exist.
   */
  @Override
  public MessagesApi get() {
    return provideMessagesApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideMessagesApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideMessagesApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when provideMessagesApi returns null rather than handing null to a
   * consumer.
   */
  public static MessagesApi provideMessagesApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesApi(retrofit));
  }
}
