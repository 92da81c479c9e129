/*
 * Builds ready-to-use DataStore instances. get creates one with newInstance, then writes each
 * injected field through DataStore_MembersInjector, taking a fresh value from each Provider on
 * every call. create wraps the three providers in a new factory.
 */
package com.aldavex.android.mobile.activity.reportissue.model;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStore_Factory implements Factory<DataStore> {
  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider;

  public DataStore_Factory(Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.analyticsEventsUseCaseProvider = analyticsEventsUseCaseProvider;
  }

  @Override
  public DataStore get() {
    // The fields are written after construction because DataStore uses field injection; an
    // instance from newInstance alone has null Api and Analytics.
    DataStore instance = newInstance();
    DataStore_MembersInjector.injectMApi(instance, mApiProvider.get());
    DataStore_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    DataStore_MembersInjector.injectAnalyticsEventsUseCase(instance, analyticsEventsUseCaseProvider.get());
    return instance;
  }

  public static DataStore_Factory create(Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsEventsUseCaseProvider) {
    return new DataStore_Factory(mApiProvider, mAnalyticsProvider, analyticsEventsUseCaseProvider);
  }

  /**
   * Returns a bare DataStore with none of its fields injected.
   */
  public static DataStore newInstance() {
    return new DataStore();
  }
}
