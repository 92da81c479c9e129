/*
 * Sets only the event bus field that an existing NotificationsPresenter inherits from
 * BasePresenter, by calling BasePresenter_MembersInjector. Fields set by the constructor are left
 * as they are.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public NotificationsPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<EventBus> mEventBusProvider) {
    return new NotificationsPresenter_MembersInjector(mEventBusProvider);
}


  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // The bus is taken from the provider again on each call.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
