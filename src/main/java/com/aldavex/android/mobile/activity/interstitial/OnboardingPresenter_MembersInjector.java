/*
 * Fills an existing OnboardingPresenter: injectMembers sets the inherited EventBus field through
 * BasePresenter_MembersInjector, then sets mRepo, each from its own provider.
 * OnboardingPresenter_Factory also calls the static injectMRepo right after construction.
 */
package com.aldavex.android.mobile.activity.interstitial;

import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DataRepo> mRepoProvider;

  public OnboardingPresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mRepoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mRepoProvider = mRepoProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<DataRepo> mRepoProvider) {
    return new OnboardingPresenter_MembersInjector(mEventBusProvider, mRepoProvider);
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMRepo(instance, mRepoProvider.get());
  }

  /**
   * A direct field write, so mRepo must stay non-private and visible from this package.
   */
  public static void injectMRepo(OnboardingPresenter instance, DataRepo mRepo) {
    instance.mRepo = mRepo;
  }
}
