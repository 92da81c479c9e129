/*
 * Fills the presenter and event bus fields of an OnboardingService from two providers. The
 * constructor or create stores the providers, and injectMembers takes one value from each on every
 * call and assigns it through the static helpers. Those helpers write the fields directly, so the
 * fields must not be private. The presenter is set before the bus.
 */
package com.aldavex.android.mobile.activity.interstitial.service;

import com.aldavex.android.mobile.activity.interstitial.OnboardingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link
 * com.aldavex.android.mobile.activity.interstitial.service.OnboardingService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingService_MembersInjector implements MembersInjector<OnboardingService> {
  private final Provider<OnboardingPresenter> mPresenterProvider;

  private final Provider<EventBus> mEventBusProvider;

  public OnboardingService_MembersInjector(Provider<OnboardingPresenter> mPresenterProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<OnboardingService> create(
      Provider<OnboardingPresenter> mPresenterProvider, Provider<EventBus> mEventBusProvider) {
    return new OnboardingService_MembersInjector(mPresenterProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(OnboardingService instance) {
    // Values are fetched from the providers again on each call, so whether instances are shared
    // depends on how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  public static void injectMPresenter(
      OnboardingService instance, OnboardingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMEventBus(
      OnboardingService instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
