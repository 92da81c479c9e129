/*
 * Creates DataRepo instances: each get() call builds a new repo, then sets its Api field from a
 * fresh provider lookup.
 */
package com.aldavex.android.mobile.activity.interstitial;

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
    // The constructor takes no arguments, so Api arrives by field injection after construction.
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
