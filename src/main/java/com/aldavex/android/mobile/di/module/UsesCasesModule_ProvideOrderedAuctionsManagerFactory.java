/*
 * Supplies the graph's AuctionsManager binding by resolving an AuctionListRemoteDataStore and an
 * AuctionLaneManager and passing them to UsesCasesModule.provideOrderedAuctionsManager. get()
 * pulls both dependencies and delegates to the static method of the same name, which rejects a
 * null result. The module method decides which concrete AuctionsManager is returned; this factory
 * only forwards its dependencies.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.auctionLane.AuctionLaneManager;
import com.aldavex.android.mobile.marketplace.auctionList.AuctionListRemoteDataStore;
import com.aldavex.android.mobile.marketplace.auctionList.AuctionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type bound here is AuctionsManager, even though the module method and this class carry the
 * name provideOrderedAuctionsManager.
 */
public final class UsesCasesModule_ProvideOrderedAuctionsManagerFactory implements Factory<AuctionsManager> {
  private final UsesCasesModule module;

  private final Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider;

  private final Provider<AuctionLaneManager> auctionLaneManagerProvider;

  public UsesCasesModule_ProvideOrderedAuctionsManagerFactory(UsesCasesModule module,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider) {
    this.module = module;
    this.auctionListRemoteDataStoreProvider = auctionListRemoteDataStoreProvider;
    this.auctionLaneManagerProvider = auctionLaneManagerProvider;
  }

  @Override
  public AuctionsManager get() {
    // Both providers are queried again on every call, remote data store first, then the lane
    // manager, before the module method is invoked.
    return provideOrderedAuctionsManager(module, auctionListRemoteDataStoreProvider.get(), auctionLaneManagerProvider.get());
  }

  public static UsesCasesModule_ProvideOrderedAuctionsManagerFactory create(UsesCasesModule module,
      Provider<AuctionListRemoteDataStore> auctionListRemoteDataStoreProvider,
      Provider<AuctionLaneManager> auctionLaneManagerProvider) {
    return new UsesCasesModule_ProvideOrderedAuctionsManagerFactory(module, auctionListRemoteDataStoreProvider, auctionLaneManagerProvider);
  }

  public static AuctionsManager provideOrderedAuctionsManager(UsesCasesModule instance,
      AuctionListRemoteDataStore auctionListRemoteDataStore,
      AuctionLaneManager auctionLaneManager) {
    // A null from the module throws a NullPointerException, so injection sites for AuctionsManager
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderedAuctionsManager(auctionListRemoteDataStore, auctionLaneManager));
  }
}
