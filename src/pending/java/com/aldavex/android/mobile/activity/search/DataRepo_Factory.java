/*
 * Builds DataRepo instances: get creates a fresh object with the no-argument constructor, then
 * sets its Api and its Context from the providers, in that order, through
 * DataRepo_MembersInjector. Each get call asks both providers again and returns a new DataRepo;
 * create only wraps the two providers.
 */
package com.aldavex.android.mobile.activity.search;

import android.content.Context;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<Context> mContextProvider;

  public DataRepo_Factory(Provider<Api> mApiProvider, Provider<Context> mContextProvider) {
    this.mApiProvider = mApiProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DataRepo get() {
    DataRepo instance = newInstance();
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider,
      Provider<Context> mContextProvider) {
    return new DataRepo_Factory(mApiProvider, mContextProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
