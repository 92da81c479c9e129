/*
 * Sets DataRepo's mApi field from a provider. Its static injectMApi is also the step
 * DataRepo_Factory calls right after creating an instance.
 */
package com.aldavex.android.mobile.activity.login.model;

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

  /**
   * A direct field write works because mApi has package access and this class is in the same
   * package.
   */
  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }
}
