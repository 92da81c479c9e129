/*
 * Fills the injected fields of an already created SearchPresenter: the event bus through the base
 * presenter's injector, and the data repo directly.
 */
package com.aldavex.android.mobile.activity.search;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public SearchPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<EventBus> mEventBusProvider, Provider<DataRepo> mDataRepoProvider) {
    return new SearchPresenter_MembersInjector(mEventBusProvider, mDataRepoProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Injects the inherited event bus before the presenter's own data repo, in the same order the
    // factory uses.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMDataRepo(instance, mDataRepoProvider.get());
  }

  public static void injectMDataRepo(SearchPresenter instance, DataRepo mDataRepo) {
    // Assigns the field directly, so mDataRepo has to stay visible to this package rather than
    // private.
    instance.mDataRepo = mDataRepo;
  }
}
