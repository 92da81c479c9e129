/*
 * Assigns DataRepo's injected fields. injectMembers reads each provider and sets mApi, then
 * mEventbus, through the static setters, which DataRepo_Factory also calls directly. The setters
 * write DataRepo's package-visible fields, so this class must stay in DataRepo's package.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<EventBus> mEventbusProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider,
      Provider<EventBus> mEventbusProvider) {
    this.mApiProvider = mApiProvider;
    this.mEventbusProvider = mEventbusProvider;
  }

  public static MembersInjector<DataRepo> create(Provider<Api> mApiProvider,
      Provider<EventBus> mEventbusProvider) {
    return new DataRepo_MembersInjector(mApiProvider, mEventbusProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    injectMApi(instance, mApiProvider.get());
    injectMEventbus(instance, mEventbusProvider.get());
  }

  /**
   * Plain assignment with no null check; any value passed in, null included, replaces the current
   * field.
   */
  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMEventbus(DataRepo instance, EventBus mEventbus) {
    instance.mEventbus = mEventbus;
  }
}
