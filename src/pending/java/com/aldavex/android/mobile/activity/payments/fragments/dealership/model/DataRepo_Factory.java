/*
 * Builds DataRepo instances for Dagger: get creates a fresh object with the no-argument
 * constructor, then sets its Api and Analytics fields from the stored providers through
 * DataRepo_MembersInjector. Each get call makes a new instance and asks each provider again.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership.model;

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
    DataRepo instance = newInstance();
    DataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataRepo_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static DataRepo_Factory create(Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new DataRepo_Factory(mApiProvider, mAnalyticsProvider);
  }

  /**
   * Returns an object whose fields are still unset; mApi must be injected before its methods are
   * called.
   */
  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
