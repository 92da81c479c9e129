/*
 * Fills the two injected fields of a DataRepo that has already been built. injectMembers takes a
 * value from each provider and writes it straight into the package-visible fields through the
 * static setters. DataRepo_Factory also calls those setters directly, with values it gets from its
 * own providers.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<EventBus> mEventbusProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider, Provider<EventBus> mEventbusProvider) {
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

  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMEventbus(DataRepo instance, EventBus mEventbus) {
    instance.mEventbus = mEventbus;
  }
}
