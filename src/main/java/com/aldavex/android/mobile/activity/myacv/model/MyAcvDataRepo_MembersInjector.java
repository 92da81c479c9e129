/*
 * Dagger MembersInjector that writes a provided Api into the repo's package-visible mApi field,
 * for instances that were constructed elsewhere.
 */
package com.aldavex.android.mobile.activity.myacv.model;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAcvDataRepo_MembersInjector implements MembersInjector<MyAcvDataRepo> {
  private final Provider<Api> mApiProvider;

  public MyAcvDataRepo_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyAcvDataRepo> create(Provider<Api> mApiProvider) {
    return new MyAcvDataRepo_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyAcvDataRepo instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Static so that MyAcvDataRepo_Factory can reuse the same assignment right after it constructs
   * an instance.
   */
  public static void injectMApi(MyAcvDataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }
}
