/*
 * Members injector for an existing CrHeaderPresenter: it sets the base class's event bus field
 * first and then the repo field, calling get on each provider for every instance.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CrHeaderPresenter_MembersInjector implements MembersInjector<CrHeaderPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public CrHeaderPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  public static MembersInjector<CrHeaderPresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new CrHeaderPresenter_MembersInjector(mEventBusProvider, mDataRepoProvider);
  }

  @Override
  public void injectMembers(CrHeaderPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
  }

  /**
   * Static entry that CrHeaderPresenter_Factory also calls. It writes mDataRepo directly, so that
   * field cannot be private.
   */
  public static void injectMDataRepo(CrHeaderPresenter instance, DataRepo mDataRepo) {
    instance.mDataRepo = mDataRepo;
  }
}
