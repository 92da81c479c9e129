/*
 * Sets the two injected fields of a DataRepo that already exists. injectMembers takes one value
 * from each provider and assigns it through the static helpers, which DataRepo_Factory also calls
 * directly. The helpers write DataRepo's package-visible fields, so this class has to stay in the
 * same package.
 */
package com.aldavex.android.mobile.activity.carview.model;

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

  public static MembersInjector<DataRepo> create(
      Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider) {
    return new DataRepo_MembersInjector(mApiProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    // Api is assigned before Analytics; neither value depends on the other.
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
