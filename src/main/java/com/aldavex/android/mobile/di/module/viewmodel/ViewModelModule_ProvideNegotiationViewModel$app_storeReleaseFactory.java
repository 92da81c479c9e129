/*
 * Builds the ViewModel from ViewModelModule's Negotiation provide method as a Factory<ViewModel>,
 * using four inputs: threads, error reporting, a NegotiationManager and an
 * AuctionLiveUpdatesUseCase. The constructor or create() stores the module and four providers.
 * Each get() resolves them in that order and forwards them, with the module, to the static provide
 * method, which rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.negotiation.NegotiationManager;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNegotiationViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<NegotiationManager> negotiationManagerProvider;

  /**
   * Despite its name, this supplies an AuctionLiveUpdatesUseCase, passed last to the module
   * method.
   */
  private final Provider<AuctionLiveUpdatesUseCase> liveAuctionUpdatesProvider;

  public ViewModelModule_ProvideNegotiationViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<NegotiationManager> negotiationManagerProvider,
      Provider<AuctionLiveUpdatesUseCase> liveAuctionUpdatesProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.negotiationManagerProvider = negotiationManagerProvider;
    this.liveAuctionUpdatesProvider = liveAuctionUpdatesProvider;
  }

  @Override
  public ViewModel get() {
    // The four get() calls run left to right before the module is called, so a throwing provider
    // stops construction; each call resolves everything afresh.
    return provideNegotiationViewModel$app_storeRelease(module, threadProvider.get(), errorReporterProvider.get(), negotiationManagerProvider.get(), liveAuctionUpdatesProvider.get());
  }

  public static ViewModelModule_ProvideNegotiationViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<NegotiationManager> negotiationManagerProvider,
      Provider<AuctionLiveUpdatesUseCase> liveAuctionUpdatesProvider) {
    // No arguments are validated, so a null provider fails only when get() dereferences it.
    return new ViewModelModule_ProvideNegotiationViewModel$app_storeReleaseFactory(module, threadProvider, errorReporterProvider, negotiationManagerProvider, liveAuctionUpdatesProvider);
  }

  public static ViewModel provideNegotiationViewModel$app_storeRelease(ViewModelModule module,
      ThreadProvider threadProvider, ErrorReportingProvider errorReportingProvider,
      NegotiationManager negotiationManager, AuctionLiveUpdatesUseCase auctionLiveUpdatesUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(module.provideNegotiationViewModel$app_storeRelease(threadProvider, errorReportingProvider, negotiationManager, auctionLiveUpdatesUseCase));
  }
}
