/*
 * Dagger members injector for BasePresenter: each injectMembers call takes an EventBus from the
 * provider and writes it into the presenter's protected field, which the static helper can reach
 * because it is in the same package.
 */
package com.aldavex.android.mobile.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BasePresenter_MembersInjector<T>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<EventBus> mEventBusProvider;

  public BasePresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static <T> MembersInjector<BasePresenter<T>> create(
      Provider<EventBus> mEventBusProvider) {
    return new BasePresenter_MembersInjector<T>(mEventBusProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static <T> void injectMEventBus(BasePresenter<T> instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
