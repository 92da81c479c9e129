/*
 * Members injector that sets an existing DataRepo's Api field from its provider. The static
 * injectMApi is also what DataRepo_Factory calls after construction, and it writes mApi directly.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DataRepo> create(Provider<Api> mApiProvider) {
    return new DataRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }
}
