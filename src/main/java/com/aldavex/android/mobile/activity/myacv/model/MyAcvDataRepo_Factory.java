/*
 * Dagger Factory for MyAcvDataRepo that creates the repo with its no-arg constructor and then sets
 * its Api field from the supplied provider.
 */
package com.aldavex.android.mobile.activity.myacv.model;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAcvDataRepo_Factory implements Factory<MyAcvDataRepo> {
  private final Provider<Api> mApiProvider;

  public MyAcvDataRepo_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MyAcvDataRepo get() {
    // The order matters: the instance exists before injection, so mApi is briefly null between
    // these two steps.
    MyAcvDataRepo instance = newInstance();
    MyAcvDataRepo_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MyAcvDataRepo_Factory create(Provider<Api> mApiProvider) {
    return new MyAcvDataRepo_Factory(mApiProvider);
  }

  public static MyAcvDataRepo newInstance() {
    return new MyAcvDataRepo();
  }
}
