/*
 * Sets DataRepo's package-private mApi and mSession fields, which this class can reach because it
 * is in the same package. injectMembers pulls one value from each provider and assigns it, Api
 * first. The static injectMApi and injectMSession setters are also called directly by
 * DataRepo_Factory, so both paths set the same two fields in the same order.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    this.mApiProvider = mApiProvider;
    this.mSessionProvider = mSessionProvider;
  }

  public static MembersInjector<DataRepo> create(Provider<Api> mApiProvider,
      Provider<SessionInfoProvider> mSessionProvider) {
    return new DataRepo_MembersInjector(mApiProvider, mSessionProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    injectMApi(instance, mApiProvider.get());
    injectMSession(instance, mSessionProvider.get());
  }

  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMSession(DataRepo instance,
      SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }
}
