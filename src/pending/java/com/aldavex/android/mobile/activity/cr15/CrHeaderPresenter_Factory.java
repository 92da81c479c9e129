/*
 * Factory that builds CrHeaderPresenter with its no-argument constructor and then sets its two
 * injected fields. The event bus belongs to BasePresenter, so it is set through that class's
 * injector, and the repo through CrHeaderPresenter's own injector.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CrHeaderPresenter_Factory implements Factory<CrHeaderPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public CrHeaderPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  @Override
  public CrHeaderPresenter get() {
    // The fields are set after construction because the constructor takes no dependencies. Each
    // get creates a new presenter.
    CrHeaderPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    CrHeaderPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    return instance;
  }

  public static CrHeaderPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new CrHeaderPresenter_Factory(mEventBusProvider, mDataRepoProvider);
  }

  public static CrHeaderPresenter newInstance() {
    return new CrHeaderPresenter();
  }
}
