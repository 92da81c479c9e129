/*
 * Writes the three injected fields of an existing DataStore. injectMembers pulls one value from
 * each Provider and passes it to the matching static setter, which assigns the field directly.
 * DataStore_Factory.get calls the same setters, so both paths fill the fields in the same order:
 * Api, Analytics, then the analytics use case.
 */
package com.aldavex.android.mobile.activity.reportissue.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStore_MembersInjector implements MembersInjector<DataStore> {
  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider;

  public DataStore_MembersInjector(Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.analyticsEventsUseCaseProvider = analyticsEventsUseCaseProvider;
  }

  public static MembersInjector<DataStore> create(Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    return new DataStore_MembersInjector(mApiProvider, mAnalyticsProvider, analyticsEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(DataStore instance) {
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectAnalyticsEventsUseCase(instance, analyticsEventsUseCaseProvider.get());
  }

  /**
   * Direct assignment works because DataStore's fields have package access and this class shares
   * its package; making them private would break these setters.
   */
  public static void injectMApi(DataStore instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(DataStore instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectAnalyticsEventsUseCase(DataStore instance,
      SendAnalyticsEventsUseCase analyticsEventsUseCase) {
    instance.analyticsEventsUseCase = analyticsEventsUseCase;
  }
}
