/*
 * Supplies a ServerOffsetProvider built by UsesCasesModule from an AuctionListApi and a
 * ThreadProvider. get() resolves both providers, the auction list API first, and passes them to
 * the static provide method. That method calls the module and throws a NullPointerException if it
 * returns null. The factory keeps no result, so each get() asks the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.repo.repositories.ServerOffsetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideServerOffsetProvider$app_storeReleaseFactory implements Factory<ServerOffsetProvider> {
  private final UsesCasesModule module;

  private final Provider<AuctionListApi> auctionListApiProvider;

  /**
   * This field is a Provider wrapping a ThreadProvider. get() calls threadProvider.get() to obtain
   * the ThreadProvider passed to the module.
   */
  private final Provider<ThreadProvider> threadProvider;

  public UsesCasesModule_ProvideServerOffsetProvider$app_storeReleaseFactory(
      UsesCasesModule module, Provider<AuctionListApi> auctionListApiProvider,
      Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.auctionListApiProvider = auctionListApiProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ServerOffsetProvider get() {
    // The arguments are resolved left to right, so a failure in auctionListApiProvider stops the
    // call before threadProvider is touched.
    return provideServerOffsetProvider$app_storeRelease(module, auctionListApiProvider.get(), threadProvider.get());
  }

  public static UsesCasesModule_ProvideServerOffsetProvider$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<AuctionListApi> auctionListApiProvider,
      Provider<ThreadProvider> threadProvider) {
    return new UsesCasesModule_ProvideServerOffsetProvider$app_storeReleaseFactory(module, auctionListApiProvider, threadProvider);
  }

  public static ServerOffsetProvider provideServerOffsetProvider$app_storeRelease(
      UsesCasesModule instance, AuctionListApi auctionListApi, ThreadProvider threadProvider) {
    // The null check here guarantees that get() never hands out null, even if the module method
    // does return it.
    return Preconditions.checkNotNull(instance.provideServerOffsetProvider$app_storeRelease(auctionListApi, threadProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
