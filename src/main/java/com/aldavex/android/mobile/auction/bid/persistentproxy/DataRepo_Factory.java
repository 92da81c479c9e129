/*
 * Creates DataRepo instances for Dagger. get() builds one with the no-argument constructor, then
 * fills its mApi and mEventbus fields through DataRepo_MembersInjector's static setters. Each
 * get() returns a new DataRepo, while newInstance alone returns one whose fields are still null.
 */
package com.aldavex.android.mobile.auction.bid.persistentproxy;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<EventBus> mEventbusProvider;

  public DataRepo_Factory(Provider<Api> mApiProvider, Provider<EventBus> mEventbusProvider) {
    this.mApiProvider = mApiProvider;
    this.mEventbusProvider = mEventbusProvider;
  }

  @Override
  public DataRepo get() {
    DataRepo instance = newInstance();
    // Injection has to follow construction here because DataRepo takes its dependencies as fields,
    // not constructor arguments.
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMEventbus(instance, mEventbusProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider,
      Provider<EventBus> mEventbusProvider) {
    return new DataRepo_Factory(mApiProvider, mEventbusProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
