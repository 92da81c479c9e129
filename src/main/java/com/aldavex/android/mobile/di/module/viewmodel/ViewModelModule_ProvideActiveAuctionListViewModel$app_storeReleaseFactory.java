/*
 * Produces the active auction list ViewModel from six dependencies, among them the auction list
 * use case, the live-update use case and the server offset provider. The constructor and create
 * only store the providers, and all resolution is deferred to get(), which fetches each value and
 * delegates to the static helper. The helper calls the module method and turns a null result into
 * a NullPointerException. Because no value is cached, every get() call resolves all six providers
 * and invokes the module again.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider;
import com.aldavex.android.mobile.usecase.repositories.auctionlist.GetAuctionListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideActiveAuctionListViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Despite the repository wording in its name, it yields a GetAuctionListUseCase, which reaches
   * the module as its first argument, galuc.
   */
  private final Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider;

  private final Provider<ServerOffsetProvider> serverOffsetProvider;

  public ViewModelModule_ProvideActiveAuctionListViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    this.module = module;
    this.getAuctionListRepositoryProvider = getAuctionListRepositoryProvider;
    this.threadProvider = threadProvider;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.auctionLiveUpdatesUseCaseProvider = auctionLiveUpdatesUseCaseProvider;
    this.serverOffsetProvider = serverOffsetProvider;
  }

  @Override
  public ViewModel get() {
    // Provider values are resolved in argument order before the module is called, so a provider
    // that throws stops get() before any ViewModel is built.
    return provideActiveAuctionListViewModel$app_storeRelease(module, getAuctionListRepositoryProvider.get(), threadProvider.get(), sessionProvider.get(), platformResourcesProvider.get(), auctionLiveUpdatesUseCaseProvider.get(), serverOffsetProvider.get());
  }

  public static ViewModelModule_ProvideActiveAuctionListViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<GetAuctionListUseCase> getAuctionListRepositoryProvider,
      Provider<ThreadProvider> threadProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<AuctionLiveUpdatesUseCase> auctionLiveUpdatesUseCaseProvider,
      Provider<ServerOffsetProvider> serverOffsetProvider) {
    return new ViewModelModule_ProvideActiveAuctionListViewModel$app_storeReleaseFactory(module, getAuctionListRepositoryProvider, threadProvider, sessionProvider, platformResourcesProvider, auctionLiveUpdatesUseCaseProvider, serverOffsetProvider);
  }

  /**
   * Static so that a caller holding resolved values can build the ViewModel without the providers;
   * the argument order mirrors the module method.
   */
  public static ViewModel provideActiveAuctionListViewModel$app_storeRelease(
      ViewModelModule instance, GetAuctionListUseCase galuc, ThreadProvider threadProvider,
      SessionInfoProvider sessionProvider, PlatformResources resources, AuctionLiveUpdatesUseCase aluuc,
      ServerOffsetProvider serverOffsetProvider) {
    // Null from the module is turned into a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveAuctionListViewModel$app_storeRelease(galuc, threadProvider, sessionProvider, resources, aluuc, serverOffsetProvider));
  }
}
