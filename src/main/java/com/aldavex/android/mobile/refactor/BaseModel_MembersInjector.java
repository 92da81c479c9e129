/*
 * Dagger members injector for BaseModel: injectMembers asks the Api provider for a value on each
 * call and stores it in mApi through the static injectMApi, which can also be called directly.
 */
package com.aldavex.android.mobile.refactor;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<Api> mApiProvider;

  public BaseModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<Api> mApiProvider) {
    return new BaseModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(BaseModel instance, Api mApi) {
    instance.mApi = mApi;
  }
}
