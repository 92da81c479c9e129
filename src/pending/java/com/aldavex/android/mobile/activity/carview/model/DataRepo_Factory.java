/*
 * Builds DataRepo objects for Dagger. get creates one with the no-argument constructor, then sets
 * its Api and Analytics fields. It asks each provider again on every call.
 */
package com.aldavex.android.mobile.activity.carview.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public DataRepo_Factory(Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider) {
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public DataRepo get() {
    // Fields are set only after construction, so DataRepo's constructor must not use them.
    DataRepo instance = newInstance();
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static creator that matches the constructor and takes the same two providers.
   */
  public static DataRepo_Factory create(
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider) {
    return new DataRepo_Factory(mApiProvider, mAnalyticsProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
