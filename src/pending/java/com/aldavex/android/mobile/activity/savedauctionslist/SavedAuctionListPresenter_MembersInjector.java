/*
 * Dagger members injector that sets the event bus on an existing SavedAuctionListPresenter by
 * delegating to the BasePresenter injector.
 */
package com.aldavex.android.mobile.activity.savedauctionslist;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedAuctionListPresenter_MembersInjector implements MembersInjector<SavedAuctionListPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public SavedAuctionListPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<SavedAuctionListPresenter> create(
      Provider<EventBus> mEventBusProvider) {
    return new SavedAuctionListPresenter_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(SavedAuctionListPresenter instance) {
    // A fresh value is taken from the provider on every injectMembers call.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
