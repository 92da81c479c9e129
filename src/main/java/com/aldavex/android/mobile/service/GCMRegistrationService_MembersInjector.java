/*
 * Dagger members injector that sets GCMRegistrationService's package-visible mApi field.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectMApi, which can also be called on its own.
 */
package com.aldavex.android.mobile.service;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GCMRegistrationService_MembersInjector
    implements MembersInjector<GCMRegistrationService> {
  private final Provider<Api> mApiProvider;

  public GCMRegistrationService_MembersInjector(Provider<Api> mApiProvider) {

    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GCMRegistrationService> create(Provider<Api> mApiProvider) {
    return new GCMRegistrationService_MembersInjector(mApiProvider);}

  @Override
  public void injectMembers(GCMRegistrationService instance) {

    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GCMRegistrationService instance, Api api) {
    instance.mApi = api;
  }

}
