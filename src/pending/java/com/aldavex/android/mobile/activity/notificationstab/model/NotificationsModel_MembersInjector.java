/*
 * Fills the mApi field of an existing NotificationsModel. injectMembers asks the provider for an
 * Api on every call, and the static injectMApi sets a given Api directly, as the factory does.
 */
package com.aldavex.android.mobile.activity.notificationstab.model;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsModel_MembersInjector implements MembersInjector<NotificationsModel> {
  private final Provider<Api> mApiProvider;

  public NotificationsModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NotificationsModel> create(Provider<Api> mApiProvider) {
    return new NotificationsModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NotificationsModel instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(NotificationsModel instance, Api mApi) {
    // This writes the package-private field directly, so the class must sit in the model's own
    // package.
    instance.mApi = mApi;
  }
}
