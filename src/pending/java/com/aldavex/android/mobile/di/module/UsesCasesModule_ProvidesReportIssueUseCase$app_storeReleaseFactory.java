/*
 * Supplies a ReportIssueUseCase built by UsesCasesModule from an AuctionApi, a ThreadProvider and
 * a SendAnalyticsEventsUseCase. get() resolves the three providers in that order and passes the
 * results to the static provide method. That method calls the module and throws a
 * NullPointerException if it returns null. The factory keeps no result, so each get() asks the
 * module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.ReportIssueUseCase;
import com.aldavex.android.remote.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesReportIssueUseCase$app_storeReleaseFactory implements Factory<ReportIssueUseCase> {
  private final UsesCasesModule module;

  private final Provider<AuctionApi> auctionApiProvider;

  /**
   * This field is a Provider wrapping a ThreadProvider, not the ThreadProvider itself. get()
   * unwraps it on each call.
   */
  private final Provider<ThreadProvider> threadProvider;

  /**
   * Supplies the SendAnalyticsEventsUseCase that the module receives as its third argument.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public UsesCasesModule_ProvidesReportIssueUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<AuctionApi> auctionApiProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.auctionApiProvider = auctionApiProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReportIssueUseCase get() {
    // The providers are resolved left to right: auction API, then thread provider, then analytics.
    // If one of them throws, the ones after it are not resolved and the module is not called.
    return providesReportIssueUseCase$app_storeRelease(module, auctionApiProvider.get(), threadProvider.get(), analyticsProvider.get());
  }

  public static UsesCasesModule_ProvidesReportIssueUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<AuctionApi> auctionApiProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new UsesCasesModule_ProvidesReportIssueUseCase$app_storeReleaseFactory(module, auctionApiProvider, threadProvider, analyticsProvider);
  }

  public static ReportIssueUseCase providesReportIssueUseCase$app_storeRelease(
      UsesCasesModule instance, AuctionApi auctionApi, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase saeuc) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.providesReportIssueUseCase$app_storeRelease(auctionApi, threadProvider, saeuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
