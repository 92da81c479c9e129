/*
 * Builds SearchPresenter instances for Dagger: each get call creates a new presenter, then fills
 * its event bus and data repo from the providers.
 */
package com.aldavex.android.mobile.activity.search;

import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mDataRepoProvider;

  public SearchPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mDataRepoProvider = mDataRepoProvider;
  }

  @Override
  public SearchPresenter get() {
    // Fields are filled after construction because the presenter's constructor takes no arguments;
    // the inherited event bus goes first, then the data repo.
    SearchPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    SearchPresenter_MembersInjector.injectMDataRepo(instance, mDataRepoProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mDataRepoProvider) {
    return new SearchPresenter_Factory(mEventBusProvider, mDataRepoProvider);
  }

  // Creates a presenter with none of its fields injected.
  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
