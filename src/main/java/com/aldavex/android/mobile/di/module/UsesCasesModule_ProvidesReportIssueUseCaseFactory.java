/*
 * Builds ReportIssueUseCase for Dagger by forwarding four dependencies to
 * UsesCasesModule.providesReportIssueUseCase: the auction API, the mobile gateway API, a thread
 * provider and the analytics use case. create() and the constructor only store the module and the
 * providers. get() resolves each provider at call time, calls the module, and passes the result
 * through checkNotNullFromProvides, so a null from the module surfaces as an exception instead of
 * an injected null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.reportissue.ReportIssueUseCase;
import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.MobileGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesReportIssueUseCaseFactory implements Factory<ReportIssueUseCase> {
  private final UsesCasesModule module;

  private final Provider<AuctionApi> auctionApiProvider;

  private final Provider<MobileGatewayApi> mobileGatewayApiProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Supplies the SendAnalyticsEventsUseCase that reaches the module method as its analyticsUseCase
   * argument.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public UsesCasesModule_ProvidesReportIssueUseCaseFactory(UsesCasesModule module,
      Provider<AuctionApi> auctionApiProvider,
      Provider<MobileGatewayApi> mobileGatewayApiProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.auctionApiProvider = auctionApiProvider;
    this.mobileGatewayApiProvider = mobileGatewayApiProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReportIssueUseCase get() {
    // Each provider is queried anew on every call in the order auction API, gateway API, thread
    // provider, analytics, and nothing is cached here, so the use case gets whatever instances the
    // providers return at that moment.
    return providesReportIssueUseCase(module, auctionApiProvider.get(), mobileGatewayApiProvider.get(), threadProvider.get(), analyticsProvider.get());
  }

  public static UsesCasesModule_ProvidesReportIssueUseCaseFactory create(UsesCasesModule module,
      Provider<AuctionApi> auctionApiProvider,
      Provider<MobileGatewayApi> mobileGatewayApiProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new UsesCasesModule_ProvidesReportIssueUseCaseFactory(module, auctionApiProvider, mobileGatewayApiProvider, threadProvider, analyticsProvider);
  }

  public static ReportIssueUseCase providesReportIssueUseCase(UsesCasesModule instance,
      AuctionApi auctionApi, MobileGatewayApi mobileGatewayApi, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase analyticsUseCase) {
    // Static form for a caller that already holds resolved dependencies; it applies the same null
    // rejection as get().
    return Preconditions.checkNotNullFromProvides(instance.providesReportIssueUseCase(auctionApi, mobileGatewayApi, threadProvider, analyticsUseCase));
  }
}
