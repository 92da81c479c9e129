/*
 * Supplies the virtual lift ViewModel: get() resolves the analytics, virtual lift and thread
 * providers and hands them to the module through the static provide method. A null result from the
 * module is rejected.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.auction.virtualLift.VirtualLiftUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionVirtualLiftViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Provider of SendAnalyticsEventsUseCase; it feeds the module's first argument, named
   * sendAnalyticsEventsUseCase in the static method.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<VirtualLiftUseCase> virtualLiftUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideAuctionVirtualLiftViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<VirtualLiftUseCase> virtualLiftUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    // Assigns without checks or resolution, so constructing the factory has no effect on the
    // dependencies.
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.virtualLiftUseCaseProvider = virtualLiftUseCaseProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves analytics, then the virtual lift use case, then the thread provider, on every call;
    // a throwing provider stops the later ones and the module call.
    return provideAuctionVirtualLiftViewModel$app_storeRelease(module, analyticsProvider.get(), virtualLiftUseCaseProvider.get(), threadProvider.get());
  }

  public static ViewModelModule_ProvideAuctionVirtualLiftViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<VirtualLiftUseCase> virtualLiftUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideAuctionVirtualLiftViewModel$app_storeReleaseFactory(module, analyticsProvider, virtualLiftUseCaseProvider, threadProvider);
  }

  /**
   * Lets a caller holding the three instances build the ViewModel without going through providers.
   */
  public static ViewModel provideAuctionVirtualLiftViewModel$app_storeRelease(
      ViewModelModule module, SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      VirtualLiftUseCase virtualLiftUseCase, ThreadProvider threadProvider) {
    // Throws NullPointerException instead of returning null from the module.
    return Preconditions.checkNotNullFromProvides(module.provideAuctionVirtualLiftViewModel$app_storeRelease(sendAnalyticsEventsUseCase, virtualLiftUseCase, threadProvider));
  }
}
