/*
 * Fills the @Inject fields of an existing CarViewPresenter from six providers. injectMembers sets
 * the base presenter's event bus first and then the presenter's own five fields, taking a fresh
 * value from each provider. The static inject methods are also called directly by
 * CarViewPresenter_Factory, which is why the same assignments exist both here and in that
 * factory's get().
 */
package com.aldavex.android.mobile.auction.vehicleDetail.viewmodel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.arch.presenter.BasePresenter_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CarViewPresenter_MembersInjector implements MembersInjector<CarViewPresenter> {
  /**
   * The providers are held until injectMembers runs, so values are taken at injection time rather
   * than when the injector is built.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<ReportIssueUseCase> reportIssueUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  public CarViewPresenter_MembersInjector(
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

  /**
   * Returns the injector through its interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<CarViewPresenter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<ReportIssueUseCase> reportIssueUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    return new CarViewPresenter_MembersInjector(
        mEventBusProvider,
        mApiProvider,
        analyticsUseCaseProvider,
        mSessionProvider,
        reportIssueUseCaseProvider,
        threadProvider);
  }

  @Override
  public void injectMembers(CarViewPresenter instance) {
    // The base class's field is filled through its own injector, in the same order the factory
    // uses.
    BasePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectAnalyticsUseCase(instance, analyticsUseCaseProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectReportIssueUseCase(instance, reportIssueUseCaseProvider.get());
    injectThreadProvider(instance, threadProvider.get());
  }

  /**
   * Each static setter writes straight into a package-private field of the presenter, which works
   * only because this class is in the presenter's package. Renaming a field or making it private
   * would break these assignments.
   */
  public static void injectMApi(CarViewPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectAnalyticsUseCase(
      CarViewPresenter instance, SendAnalyticsEventsUseCase analyticsUseCase) {
    instance.analyticsUseCase = analyticsUseCase;
  }

  public static void injectMSession(CarViewPresenter instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  public static void injectReportIssueUseCase(
      CarViewPresenter instance, ReportIssueUseCase reportIssueUseCase) {
    instance.reportIssueUseCase = reportIssueUseCase;
  }

  public static void injectThreadProvider(CarViewPresenter instance, ThreadProvider threadProvider) {
    instance.threadProvider = threadProvider;
  }
}
