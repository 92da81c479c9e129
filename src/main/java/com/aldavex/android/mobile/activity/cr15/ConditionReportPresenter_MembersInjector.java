/*
 * Sets the EventBus field on an existing ConditionReportPresenter by delegating to BasePresenter's
 * injector. The presenter declares no injected fields of its own, so this is its only step.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConditionReportPresenter_MembersInjector implements MembersInjector<ConditionReportPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public ConditionReportPresenter_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ConditionReportPresenter> create(
      Provider<EventBus> mEventBusProvider) {
    return new ConditionReportPresenter_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(ConditionReportPresenter instance) {
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
