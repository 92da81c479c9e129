/*
 * Fills the injected fields of an existing ListContainerPresenter: the event bus held by the base
 * presenter, and the auction lists repository. injectMembers reads one value from each provider
 * per call. The static injectMAuctionListsRepo is also called by ListContainerPresenter_Factory,
 * so both paths set the repository the same way.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListsDataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ListContainerPresenter_MembersInjector implements MembersInjector<ListContainerPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AuctionListsDataRepo> mAuctionListsRepoProvider;

  public ListContainerPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<AuctionListsDataRepo> mAuctionListsRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mAuctionListsRepoProvider = mAuctionListsRepoProvider;
  }

  public static MembersInjector<ListContainerPresenter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AuctionListsDataRepo> mAuctionListsRepoProvider) {
    return new ListContainerPresenter_MembersInjector(mEventBusProvider, mAuctionListsRepoProvider);
  }

  @Override
  public void injectMembers(ListContainerPresenter instance) {
    // The base presenter's event bus is set first, then this presenter's repository field.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMAuctionListsRepo(instance, mAuctionListsRepoProvider.get());
  }

  /**
   * Assigns the field directly, so mAuctionListsRepo must be visible from this package.
   */
  public static void injectMAuctionListsRepo(ListContainerPresenter instance,
      AuctionListsDataRepo mAuctionListsRepo) {
    instance.mAuctionListsRepo = mAuctionListsRepo;
  }
}
