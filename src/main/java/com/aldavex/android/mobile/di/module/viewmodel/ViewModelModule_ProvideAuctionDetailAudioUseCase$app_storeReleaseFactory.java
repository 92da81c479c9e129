/*
 * Supplies the ViewModel returned by ViewModelModule's
 * provideAuctionDetailAudioUseCase$app_storeRelease method, built from a
 * SendAnalyticsEventsUseCase, an AudioUseCase and a ThreadProvider. get() resolves those providers
 * in that order. It hands them with the module to the static provide method, which checks that the
 * result is not null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.amp.AudioUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionDetailAudioUseCase$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  /**
   * Like the other providers, this one is queried only when get() runs.
   */
  private final Provider<AudioUseCase> audioUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideAuctionDetailAudioUseCase$app_storeReleaseFactory(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<AudioUseCase> audioUseCaseProvider, Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.audioUseCaseProvider = audioUseCaseProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves all three providers again before asking the module for a ViewModel; an
    // exception from any provider stops the build.
    return provideAuctionDetailAudioUseCase$app_storeRelease(module, analyticsProvider.get(), audioUseCaseProvider.get(), threadProvider.get());
  }

  public static ViewModelModule_ProvideAuctionDetailAudioUseCase$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<AudioUseCase> audioUseCaseProvider, Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideAuctionDetailAudioUseCase$app_storeReleaseFactory(module, analyticsProvider, audioUseCaseProvider, threadProvider);
  }

  public static ViewModel provideAuctionDetailAudioUseCase$app_storeRelease(
      ViewModelModule instance, SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      AudioUseCase audioUseCase, ThreadProvider threadProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionDetailAudioUseCase$app_storeRelease(sendAnalyticsEventsUseCase, audioUseCase, threadProvider));
  }
}
