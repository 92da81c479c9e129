/*
 * Supplies NotificationServiceApi to the graph. Each get() asks the Retrofit provider for an
 * instance and passes it to RetrofitApiModule.provideNotificationServiceApi, and a null result
 * fails fast instead of being injected.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.NotificationServiceApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideNotificationServiceApiFactory implements Factory<NotificationServiceApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and provider without resolving anything, so Retrofit creation is deferred
   * until the first get().
   */
  public RetrofitApiModule_ProvideNotificationServiceApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationServiceApi get() {
    return provideNotificationServiceApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideNotificationServiceApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideNotificationServiceApiFactory(module, retrofitProvider);
  }

  /**
   * The shared path for get() and direct callers; NullPointerException is thrown if the module
   * hands back null.
   */
  public static NotificationServiceApi provideNotificationServiceApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationServiceApi(retrofit));
  }
}
