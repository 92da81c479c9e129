/*
 * Supplies ActiveAuctionListViewModel instances through Dagger's Factory interface, using six
 * Provider fields. get() asks each provider for a value in constructor-parameter order and passes
 * the results to newInstance, which calls the view model's constructor directly. create() only
 * wraps the providers in a new factory. Nothing is cached, so every get() call builds a new view
 * model.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;
import com.aldavex.android.repo.providers.AuctionListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveAuctionListViewModel_Factory implements Factory<ActiveAuctionListViewModel> {
  private final Provider<AuctionListProvider> auctionListProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider;

  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  /**
   * The providers are stored unresolved; no dependency is fetched until get() runs.
   */
  public ActiveAuctionListViewModel_Factory(Provider<AuctionListProvider> auctionListProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    this.auctionListProvider = auctionListProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.auctionLiveUpdatesUseCaseProvider = auctionLiveUpdatesUseCaseProvider;
    this.serverOffsetProvider = serverOffsetProvider;
  }

  @Override
  public ActiveAuctionListViewModel get() {
    // Each call makes six Provider.get() calls, one per dependency. Whether those return shared or
    // fresh objects depends on each provider's binding, not on this factory.
    return newInstance(auctionListProvider.get(), threadProvider.get(), sessionProvider.get(), platformResourcesProvider.get(), auctionLiveUpdatesUseCaseProvider.get(), serverOffsetProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with the same argument order.
   */
  public static ActiveAuctionListViewModel_Factory create(
      Provider<AuctionListProvider> auctionListProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    return new ActiveAuctionListViewModel_Factory(auctionListProvider, threadProvider, sessionProvider, platformResourcesProvider, auctionLiveUpdatesUseCaseProvider, serverOffsetProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, skipping the providers. The
   * parameters named "...Provider" hold the resolved values themselves, not Provider wrappers.
   */
  public static ActiveAuctionListViewModel newInstance(AuctionListProvider auctionListProvider,
      ThreadProvider threadProvider, SessionInfoProvider sessionProvider,
      PlatformResources platformResourcesProvider,
      AuctionLiveUpdatesUseCase auctionLiveUpdatesUseCaseProvider,
      ServerOffsetProvider serverOffsetProvider) {
    return new ActiveAuctionListViewModel(auctionListProvider, threadProvider, sessionProvider, platformResourcesProvider, auctionLiveUpdatesUseCaseProvider, serverOffsetProvider);
  }
}
