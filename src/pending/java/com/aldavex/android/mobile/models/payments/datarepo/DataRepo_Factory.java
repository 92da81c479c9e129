/*
 * Supplies payment DataRepo objects through Dagger's Factory interface. Each get() call makes a
 * new instance with the no-argument constructor, then asks both providers once and writes the
 * results into its Api and Analytics fields through DataRepo_MembersInjector, so every returned
 * object is fully injected. The static create and newInstance helpers wrap construction;
 * newInstance alone leaves both fields unset.
 */
package com.aldavex.android.mobile.models.payments.datarepo;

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

  public static DataRepo_Factory create(Provider<Api> mApiProvider, Provider<Analytics> mAnalyticsProvider) {
    return new DataRepo_Factory(mApiProvider, mAnalyticsProvider);
  }

  public static DataRepo newInstance() {
    return new DataRepo();
  }
}
