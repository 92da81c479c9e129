/*
 * A Dagger Factory that builds a ListContainerPresenter and fills its injected fields. get creates
 * the presenter with its no-argument constructor. It then sets the event bus through the base
 * presenter's injector and the auction lists repository through
 * ListContainerPresenter_MembersInjector.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListsDataRepo;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ListContainerPresenter_Factory implements Factory<ListContainerPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AuctionListsDataRepo> mAuctionListsRepoProvider;

  public ListContainerPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<AuctionListsDataRepo> mAuctionListsRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mAuctionListsRepoProvider = mAuctionListsRepoProvider;
  }

  @Override
  public ListContainerPresenter get() {
    ListContainerPresenter instance = newInstance();
    // Each get call reads both providers again, so the provider bindings decide whether instances
    // are shared between presenters.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    ListContainerPresenter_MembersInjector.injectMAuctionListsRepo(instance, mAuctionListsRepoProvider.get());
    return instance;
  }

  public static ListContainerPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<AuctionListsDataRepo> mAuctionListsRepoProvider) {
    return new ListContainerPresenter_Factory(mEventBusProvider, mAuctionListsRepoProvider);
  }

  /**
   * Returns a bare presenter with no fields injected. Callers must inject it before use, as get
   * does.
   */
  public static ListContainerPresenter newInstance() {
    return new ListContainerPresenter();
  }
}
