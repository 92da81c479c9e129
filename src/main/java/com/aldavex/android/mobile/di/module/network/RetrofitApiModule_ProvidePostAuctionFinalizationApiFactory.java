/*
 * Produces PostAuctionFinalizationApi for consumers. On each request it resolves Retrofit from the
 * injected provider, passes it to RetrofitApiModule.providePostAuctionFinalizationApi, and rejects
 * a null return before the value leaves.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.PostAuctionFinalizationApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitApiModule_ProvidePostAuctionFinalizationApiFactory implements Factory<PostAuctionFinalizationApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvidePostAuctionFinalizationApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved when this runs, not when the factory was created, and the API built is
   * not retained.
   */
  @Override
  public PostAuctionFinalizationApi get() {
    return providePostAuctionFinalizationApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvidePostAuctionFinalizationApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvidePostAuctionFinalizationApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; any non-null value is returned
   * untouched.
   */
  public static PostAuctionFinalizationApi providePostAuctionFinalizationApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePostAuctionFinalizationApi(retrofit));
  }
}
