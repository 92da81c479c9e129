/*
 * Dagger factory that creates a DataRepo with its empty constructor and then sets its mApi field
 * from the provider. Each get() call builds a new instance.
 */
package com.aldavex.android.mobile.activity.login.model;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<Api> mApiProvider;

  public DataRepo_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DataRepo get() {
    // The instance must exist before injection because mApi is a field, not a constructor
    // argument.
    DataRepo instance = newInstance();
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider) {
    return new DataRepo_Factory(mApiProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
