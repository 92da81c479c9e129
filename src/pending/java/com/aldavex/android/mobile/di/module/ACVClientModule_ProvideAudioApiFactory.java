/*
 * Produces an AudioApi for Dagger by resolving the Retrofit provider and passing the instance to
 * ACVClientModule.provideAudioApi. get() does this on every call, and the static provideAudioApi
 * performs the module call plus a null check.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AudioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAudioApiFactory implements Factory<AudioApi> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ACVClientModule_ProvideAudioApiFactory(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioApi get() {
    // The Retrofit provider is resolved each time; the returned AudioApi is not stored here.
    return provideAudioApi(module, retrofitProvider.get());
  }

  public static ACVClientModule_ProvideAudioApiFactory create(
      ACVClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ACVClientModule_ProvideAudioApiFactory(module, retrofitProvider);
  }

  public static AudioApi provideAudioApi(ACVClientModule instance, Retrofit retrofit) {
    // A null result from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAudioApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
