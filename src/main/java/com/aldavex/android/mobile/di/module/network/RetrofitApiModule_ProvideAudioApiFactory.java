/*
 * Supplies an AudioApi by reading a Retrofit from the stored provider and passing it to
 * RetrofitApiModule.provideAudioApi. The module and provider are fixed at construction. Nothing is
 * cached here, so each get() runs the module method again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.api.AudioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_ProvideAudioApiFactory implements Factory<AudioApi> {
  private final RetrofitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiModule_ProvideAudioApiFactory(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioApi get() {
    return provideAudioApi(module, retrofitProvider.get());
  }

  public static RetrofitApiModule_ProvideAudioApiFactory create(RetrofitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitApiModule_ProvideAudioApiFactory(module, retrofitProvider);
  }

  /**
   * A null AudioApi from the module method raises a NullPointerException here rather than reaching
   * a consumer.
   */
  public static AudioApi provideAudioApi(RetrofitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioApi(retrofit));
  }
}
