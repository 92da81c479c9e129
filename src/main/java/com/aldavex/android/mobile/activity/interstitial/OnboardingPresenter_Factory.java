/*
 * Creates OnboardingPresenter instances. get() builds one with the no-argument constructor, then
 * sets the EventBus field declared in BasePresenter and the DataRepo field, each taken from its
 * provider. Every get() call yields a new presenter with freshly provided dependencies.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mRepoProvider;

  public OnboardingPresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mRepoProvider = mRepoProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // The base-class field is set first, then this class's mRepo; both are set before the instance
    // is returned, so a presenter from get() never has either field unset.
    OnboardingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    OnboardingPresenter_MembersInjector.injectMRepo(instance, mRepoProvider.get());
    return instance;
  }

  public static OnboardingPresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mRepoProvider) {
    return new OnboardingPresenter_Factory(mEventBusProvider, mRepoProvider);
  }

  public static OnboardingPresenter newInstance() {
    return new OnboardingPresenter();
  }
}
