/*
 * Builds a ConditionReportPresenter. get calls the empty @Inject constructor and then sets the
 * EventBus field declared on BasePresenter, so each get returns a new presenter.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConditionReportPresenter_Factory implements Factory<ConditionReportPresenter> {
  private final Provider<EventBus> mEventBusProvider;

  public ConditionReportPresenter_Factory(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public ConditionReportPresenter get() {
    ConditionReportPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static ConditionReportPresenter_Factory create(Provider<EventBus> mEventBusProvider) {
    return new ConditionReportPresenter_Factory(mEventBusProvider);
  }

  // Builds a presenter without setting the EventBus field; get fills that field afterwards.
  public static ConditionReportPresenter newInstance() {
    return new ConditionReportPresenter();
  }
}
