/*
 * Supplies an AudioUseCase built by UsesCasesModule from an AudioApi. get() resolves the API
 * provider and passes it to the static provide method, which calls the module and throws on a null
 * result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AudioApi;
import com.aldavex.android.repo.providers.audio.AudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesAudioUseCase$app_storeReleaseFactory implements Factory<AudioUseCase> {
  private final UsesCasesModule module;

  private final Provider<AudioApi> audioApiProvider;

  public UsesCasesModule_ProvidesAudioUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<AudioApi> audioApiProvider) {
    this.module = module;
    this.audioApiProvider = audioApiProvider;
  }

  @Override
  public AudioUseCase get() {
    // This factory keeps nothing, so each call resolves audioApiProvider again and asks the module
    // for a result again.
    return providesAudioUseCase$app_storeRelease(module, audioApiProvider.get());
  }

  public static UsesCasesModule_ProvidesAudioUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<AudioApi> audioApiProvider) {
    return new UsesCasesModule_ProvidesAudioUseCase$app_storeReleaseFactory(module, audioApiProvider);
  }

  public static AudioUseCase providesAudioUseCase$app_storeRelease(UsesCasesModule instance,
      AudioApi audioApi) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAudioUseCase$app_storeRelease(audioApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
