/*
 * Sets DataRepo's non-private mApi field from a Provider; OnboardingPresenter_Factory-style
 * construction in DataRepo_Factory reuses the static injectMApi.
 */
package com.aldavex.android.mobile.activity.interstitial;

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
   * A plain field write, which is why mApi cannot be private.
   */
  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }
}
