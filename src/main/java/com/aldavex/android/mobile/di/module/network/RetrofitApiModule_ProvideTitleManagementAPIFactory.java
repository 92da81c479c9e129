/*
 * Supplies TitleManagementAPI from Retrofit. get() reads Retrofit from the injected provider and
 * hands it to RetrofitApiModule.provideTitleManagementAPI, and the module's return value must be
 * non-null.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.TitleManagementAPI;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvideTitleManagementAPIFactory implements Factory<TitleManagementAPI> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideTitleManagementAPIFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is queried and the module called each time; nothing is kept between calls.
   */
  @Override
  public TitleManagementAPI get() {
    return provideTitleManagementAPI(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideTitleManagementAPIFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideTitleManagementAPIFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if provideTitleManagementAPI returns null; a non-null value is
   * returned unchanged.
   */
  public static TitleManagementAPI provideTitleManagementAPI(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleManagementAPI(retrofit));
  }
}
