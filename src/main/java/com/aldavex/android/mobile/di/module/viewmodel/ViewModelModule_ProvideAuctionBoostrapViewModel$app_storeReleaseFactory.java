/*
 * Supplies the ViewModel returned by ViewModelModule's
 * provideAuctionBoostrapViewModel$app_storeRelease method, built from a SavedAuctionRepository, a
 * SessionInfoProvider and a ThreadProvider. get() resolves the three providers in that order. It
 * forwards them with the module to the static provide method, which rejects a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionBoostrapViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Fetched only inside get(), so no repository is obtained when the factory is created.
   */
  private final Provider<SavedAuctionRepository> repoProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<ThreadProvider> threadProvider;

  public ViewModelModule_ProvideAuctionBoostrapViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<SavedAuctionRepository> repoProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    // The resolved values follow the static method's order: repository, session info, then thread
    // provider.
    return provideAuctionBoostrapViewModel$app_storeRelease(module, repoProvider.get(), sessionProvider.get(), threadProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached between calls.
   */
  public static ViewModelModule_ProvideAuctionBoostrapViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SavedAuctionRepository> repoProvider,
      Provider<SessionInfoProvider> sessionProvider, Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvideAuctionBoostrapViewModel$app_storeReleaseFactory(module, repoProvider, sessionProvider, threadProvider);
  }

  public static ViewModel provideAuctionBoostrapViewModel$app_storeRelease(
      ViewModelModule instance, SavedAuctionRepository repo,
      SessionInfoProvider sessionInfoProvider, ThreadProvider threadProvider) {
    // Throws NullPointerException through checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionBoostrapViewModel$app_storeRelease(repo, sessionInfoProvider, threadProvider));
  }
}
