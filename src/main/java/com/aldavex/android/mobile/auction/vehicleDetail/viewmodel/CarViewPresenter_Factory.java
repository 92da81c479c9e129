/*
 * Builds CarViewPresenter instances for Dagger. get() creates a bare presenter and then fills in
 * every injected field from its provider, including the event bus held by the base presenter.
 * Providers are consulted again on each get(), so whether the instances are shared depends on how
 * those providers are bound.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CarViewPresenter_Factory implements Factory<CarViewPresenter> {
  /**
   * Each provider is stored rather than resolved here, so every dependency is looked up only when
   * get() runs.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<ReportIssueUseCase> reportIssueUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  public CarViewPresenter_Factory(
      Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.mSessionProvider = mSessionProvider;
    this.reportIssueUseCaseProvider = reportIssueUseCaseProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public CarViewPresenter get() {
    // The presenter is constructed first and its fields are injected afterwards. This is because
    // CarViewPresenter takes its dependencies as fields, not as constructor parameters.
    CarViewPresenter instance = newInstance();
    // The event bus belongs to the base presenter, so it is set through the base class's injector
    // before the presenter's own fields.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    CarViewPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    CarViewPresenter_MembersInjector.injectAnalyticsUseCase(
        instance, analyticsUseCaseProvider.get());
    CarViewPresenter_MembersInjector.injectMSession(instance, mSessionProvider.get());
    CarViewPresenter_MembersInjector.injectReportIssueUseCase(
        instance, reportIssueUseCaseProvider.get());
    CarViewPresenter_MembersInjector.injectThreadProvider(instance, threadProvider.get());
    return instance;
  }

  /**
   * Static entry point the dependency graph uses to build this factory; it does nothing but wrap
   * the six providers.
   */
  public static CarViewPresenter_Factory create(
      Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    return new CarViewPresenter_Factory(
        mEventBusProvider,
        mApiProvider,
        analyticsUseCaseProvider,
        mSessionProvider,
        reportIssueUseCaseProvider,
        threadProvider);
  }

  public static CarViewPresenter newInstance() {
    return new CarViewPresenter();
  }
}
