/*
 * Assigns DataRepo's injected fields. injectMembers takes one value from each stored provider and
 * passes it to the static setters, which write the package-visible fields directly.
 * DataRepo_Factory uses the same static setters right after construction.
 */
package com.aldavex.android.mobile.activity.payments.fragments.dealership.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider) {
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DataRepo> create(Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new DataRepo_MembersInjector(mApiProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(DataRepo instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
