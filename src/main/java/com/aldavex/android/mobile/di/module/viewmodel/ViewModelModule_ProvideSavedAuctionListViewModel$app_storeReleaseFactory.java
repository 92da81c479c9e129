/*
 * Supplies a ViewModel from ViewModelModule's saved-auction-list provide method, given a
 * GetAuctionListUseCase, a ThreadProvider, a SessionInfoProvider and PlatformResources. The
 * factory stores the module and four providers, and resolves all four each time get runs, so no
 * dependency exists before the first get. The resolved values pass through the static provide
 * method, which throws instead of returning null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.auctionlist.GetAuctionListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSavedAuctionListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Shared across all get calls; only its provide method builds the ViewModel.
   */
  private final ViewModelModule module;

  /**
   * Resolved first in get, before the thread, session and resources providers.
   */
  private final Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideSavedAuctionListViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    // Only references are kept; a null provider would fail at get, not here.
    this.module = module;
    this.getAuctionListRepositoryProvider = getAuctionListRepositoryProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the four providers anew in field order; whether instances are shared
    // depends on each provider's own caching.
    return provideSavedAuctionListViewModel$app_storeRelease(module, getAuctionListRepositoryProvider.get(), threadProvider.get(), sessionProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideSavedAuctionListViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    // Builds a new factory per call, with the constructor's argument order.
    return new ViewModelModule_ProvideSavedAuctionListViewModel$app_storeReleaseFactory(module, getAuctionListRepositoryProvider, threadProvider, sessionProvider, platformResourcesProvider);
  }

  public static ViewModel provideSavedAuctionListViewModel$app_storeRelease(ViewModelModule instance,
      GetAuctionListUseCase getAuctionListUseCase, ThreadProvider threadProvider,
      SessionInfoProvider sessionProvider, PlatformResources platformResources) {
    // A null from the module method is turned into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedAuctionListViewModel$app_storeRelease(getAuctionListUseCase, threadProvider, sessionProvider, platformResources));
  }
}
