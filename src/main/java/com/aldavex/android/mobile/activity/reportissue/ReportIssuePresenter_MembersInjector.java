/*
 * Fills the injectable fields of an existing ReportIssuePresenter from six providers.
 * injectMembers writes the EventBus field of BasePresenter through the base injector, then the
 * presenter's own five fields through the static methods below, fetching a value from each
 * provider once per call. ReportIssuePresenter_Factory calls the same static methods, so a
 * presenter built by the factory and one injected here end up with the same fields filled in the
 * same order.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportIssuePresenter_MembersInjector implements MembersInjector<ReportIssuePresenter> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider;

  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<ReportIssueUseCase> reportIssueProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Only stores the providers; values are fetched during injectMembers.
   */
  public ReportIssuePresenter_MembersInjector(Provider<EventBus> mEventBusProvider,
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

  /**
   * Builds a new injector that holds these six providers.
   */
  public static MembersInjector<ReportIssuePresenter> create(Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<ReportIssueUseCase> reportIssueProvider, Provider<ThreadProvider> threadProvider) {
    return new ReportIssuePresenter_MembersInjector(mEventBusProvider, mApiProvider, analyticsUseCaseProvider, sessionManagerProvider, reportIssueProvider, threadProvider);
  }

  @Override
  public void injectMembers(ReportIssuePresenter instance) {
    // Every field write assumes the presenter is already constructed; each get() may return a
    // shared or a new instance, depending on how that binding is scoped.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectAnalyticsUseCase(instance, analyticsUseCaseProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectReportIssue(instance, reportIssueProvider.get());
    injectThreadProvider(instance, threadProvider.get());
  }

  /**
   * Direct field writes with no null check; these fields must stay visible to this package.
   */
  public static void injectMApi(ReportIssuePresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectAnalyticsUseCase(ReportIssuePresenter instance,
      SendAnalyticsEventsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }

  public static void injectSessionManager(ReportIssuePresenter instance,
      SessionInfoProvider sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectReportIssue(ReportIssuePresenter instance,
      ReportIssueUseCase reportIssue) {
    instance.reportIssue = reportIssue;
  }

  public static void injectThreadProvider(ReportIssuePresenter instance,
      ThreadProvider threadProvider) {
    // The parameter is the ThreadProvider itself, already taken out of its provider by the caller.
    instance.threadProvider = threadProvider;
  }
}
