/*
 * Builds a DataRepo for the injection graph. get() calls the no-argument constructor, then takes
 * an Api and an EventBus from the two providers and stores them through DataRepo_MembersInjector's
 * static setters. Each get() asks the providers again, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.aldavex.android.mobile.activity.persistentproxy;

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
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMEventbus(instance, mEventbusProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider,
      Provider<EventBus> mEventbusProvider) {
    return new DataRepo_Factory(mApiProvider, mEventbusProvider);
  }

  /**
   * Returns a repo whose mApi and mEventbus are still null; callers must inject both before using
   * it.
   */
  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
