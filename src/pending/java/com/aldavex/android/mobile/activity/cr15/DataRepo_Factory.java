/*
 * Factory that creates a new DataRepo on each get and then sets its Api field, because the
 * constructor takes no arguments.
 */
package com.aldavex.android.mobile.activity.cr15;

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
