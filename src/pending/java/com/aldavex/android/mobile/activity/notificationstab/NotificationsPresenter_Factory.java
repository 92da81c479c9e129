/*
 * Builds NotificationsPresenter instances. get() calls newInstance with the model, bus and
 * analytics use case from their providers, then sets the BasePresenter event bus field from a
 * separate provider. The presenter is therefore given an EventBus twice, once through the
 * constructor and once through the base field, and which instances those are depends on the
 * bindings. Each get() call creates a new presenter.
 */
package com.aldavex.android.mobile.activity.notificationstab;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.mobile.activity.notificationstab.model.NotificationsModel;
import com.aldavex.android.mobile.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsModel> modelProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<EventBus> mEventBusProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsModel> modelProvider,
      Provider<EventBus> busProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<EventBus> mEventBusProvider) {
    this.modelProvider = modelProvider;
    this.busProvider = busProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public NotificationsPresenter get() {
    NotificationsPresenter instance = newInstance(modelProvider.get(), busProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
    // The base field is set after construction, so it is not yet set while the constructor runs.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsModel> modelProvider, Provider<EventBus> busProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<EventBus> mEventBusProvider) {
    return new NotificationsPresenter_Factory(modelProvider, busProvider, sendAnalyticsEventsUseCaseProvider, mEventBusProvider);
  }

  /**
   * This only calls the constructor and does not set the base event bus field; a caller using it
   * must inject that field, for example with NotificationsPresenter_MembersInjector.
   */
  public static NotificationsPresenter newInstance(NotificationsModel model, EventBus bus, SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase) {
    return new NotificationsPresenter(model, bus, sendAnalyticsEventsUseCase);
  }
}
