/*
 * Builds a DataRepo for Dagger: get creates a new instance with the no-argument constructor, then
 * fills mApi and mSession from their providers through the DataRepo_MembersInjector static
 * setters. Each get call yields a new DataRepo and asks each provider again, so sharing one
 * instance depends on the providers.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public DataRepo_Factory(Provider<Api> mApiProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    this.mApiProvider = mApiProvider;
    this.mSessionProvider = mSessionProvider;
  }

  @Override
  public DataRepo get() {
    DataRepo instance = newInstance();
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMSession(instance, mSessionProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    return new DataRepo_Factory(mApiProvider, mSessionProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
