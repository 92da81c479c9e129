/*
 * Builds NotificationsModel instances for Dagger. get() creates a fresh model on every call and
 * then fills its Api field from the provider.
 */
package com.aldavex.android.mobile.activity.notificationstab.model;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsModel_Factory implements Factory<NotificationsModel> {
  private final Provider<Api> mApiProvider;

  public NotificationsModel_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NotificationsModel get() {
    NotificationsModel instance = newInstance();
    // The model takes mApi as a field rather than as a constructor argument, so the field is null
    // until this line sets it.
    NotificationsModel_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static NotificationsModel_Factory create(Provider<Api> mApiProvider) {
    return new NotificationsModel_Factory(mApiProvider);
  }

  public static NotificationsModel newInstance() {
    return new NotificationsModel();
  }
}
