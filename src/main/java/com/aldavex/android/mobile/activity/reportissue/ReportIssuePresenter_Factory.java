/*
 * Builds ReportIssuePresenter instances. get() first creates a presenter with the no-argument
 * constructor, then writes six values into it: the EventBus into the field declared in
 * BasePresenter, and the rest through the static methods of ReportIssuePresenter_MembersInjector.
 * Construction and field injection therefore share one write path. Each get() call builds a new
 * presenter, so any sharing has to come from the scope of the binding that uses this factory.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportIssuePresenter_Factory implements Factory<ReportIssuePresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider;

  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<ReportIssueUseCase> reportIssueProvider;

  /**
   * Despite its name, this holds a provider of ThreadProvider, not a ThreadProvider.
   */
  private final Provider<ThreadProvider> threadProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public ReportIssuePresenter_Factory(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<ReportIssueUseCase> reportIssueProvider, Provider<ThreadProvider> threadProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.reportIssueProvider = reportIssueProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ReportIssuePresenter get() {
    // The fields are still null at this point; the presenter must not be used before the
    // assignments below finish.
    ReportIssuePresenter instance = newInstance();
    // The base-class EventBus field is filled first, then the subclass fields, matching the order
    // of the members injector.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    ReportIssuePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    ReportIssuePresenter_MembersInjector.injectAnalyticsUseCase(instance, analyticsUseCaseProvider.get());
    ReportIssuePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    ReportIssuePresenter_MembersInjector.injectReportIssue(instance, reportIssueProvider.get());
    ReportIssuePresenter_MembersInjector.injectThreadProvider(instance, threadProvider.get());
    return instance;
  }

  /**
   * Builds a new factory that holds these six providers.
   */
  public static ReportIssuePresenter_Factory create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<ReportIssueUseCase> reportIssueProvider, Provider<ThreadProvider> threadProvider) {
    return new ReportIssuePresenter_Factory(mEventBusProvider, mApiProvider, analyticsUseCaseProvider, sessionManagerProvider, reportIssueProvider, threadProvider);
  }

  public static ReportIssuePresenter newInstance() {
    // A plain constructor call with no injected fields; callers must fill them, for example
    // through the members injector.
    return new ReportIssuePresenter();
  }
}
