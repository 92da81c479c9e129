/*
 * Supplies an AudioUseCase by resolving an AudioApi and passing it to UsesCasesModule's
 * providesAudioUseCase.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.amp.AudioUseCase;
import com.aldavex.android.remote.api.AudioApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesAudioUseCaseFactory implements Factory<AudioUseCase> {
  private final UsesCasesModule module;

  private final Provider<AudioApi> audioApiProvider;

  public UsesCasesModule_ProvidesAudioUseCaseFactory(UsesCasesModule module,
      Provider<AudioApi> audioApiProvider) {
    this.module = module;
    this.audioApiProvider = audioApiProvider;
  }

  @Override
  public AudioUseCase get() {
    // The AudioApi provider is queried on every get, so whether the same API instance is reused
    // depends on how that provider is bound.
    return providesAudioUseCase(module, audioApiProvider.get());
  }

  public static UsesCasesModule_ProvidesAudioUseCaseFactory create(UsesCasesModule module,
      Provider<AudioApi> audioApiProvider) {
    return new UsesCasesModule_ProvidesAudioUseCaseFactory(module, audioApiProvider);
  }

  public static AudioUseCase providesAudioUseCase(UsesCasesModule instance,
      AudioApi audioApi) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioUseCase(audioApi));
  }
}
