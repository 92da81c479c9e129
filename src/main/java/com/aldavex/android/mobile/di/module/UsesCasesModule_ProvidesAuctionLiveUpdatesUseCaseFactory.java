/*
 * Builds an AuctionLiveUpdatesUseCase for injection from four dependencies: a MessagingManager, a
 * ThreadProvider, a MarketplaceApi and an ErrorReportingProvider. get resolves each one from its
 * Provider and hands them, in that fixed order, to the static helper. The helper calls
 * UsesCasesModule's providesAuctionLiveUpdatesUseCase and checks the result for null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.messaging.MessagingManager;
import com.aldavex.android.mobile.usecase.AuctionLiveUpdatesUseCase;
import com.aldavex.android.remote.api.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesAuctionLiveUpdatesUseCaseFactory implements Factory<AuctionLiveUpdatesUseCase> {
  private final UsesCasesModule module;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<MarketplaceApi> marketplaceApiProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  /**
   * The constructor only stores the module and the four providers. No provider is asked for a
   * value until get runs, so wiring the factory touches none of the dependencies.
   */
  public UsesCasesModule_ProvidesAuctionLiveUpdatesUseCaseFactory(UsesCasesModule module,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<ThreadProvider> threadProvider, Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    this.module = module;
    this.messagingManagerProvider = messagingManagerProvider;
    this.threadProvider = threadProvider;
    this.marketplaceApiProvider = marketplaceApiProvider;
    this.errorReportingProvider = errorReportingProvider;
  }

  @Override
  public AuctionLiveUpdatesUseCase get() {
    // Arguments are evaluated left to right, so the messaging manager is resolved first and the
    // error reporter last. If any provider throws, the later ones are not called and no use case
    // is built.
    return providesAuctionLiveUpdatesUseCase(module, messagingManagerProvider.get(), threadProvider.get(), marketplaceApiProvider.get(), errorReportingProvider.get());
  }

  public static UsesCasesModule_ProvidesAuctionLiveUpdatesUseCaseFactory create(
      UsesCasesModule module, Provider<MessagingManager> messagingManagerProvider,
      Provider<ThreadProvider> threadProvider, Provider<MarketplaceApi> marketplaceApiProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    return new UsesCasesModule_ProvidesAuctionLiveUpdatesUseCaseFactory(module, messagingManagerProvider, threadProvider, marketplaceApiProvider, errorReportingProvider);
  }

  public static AuctionLiveUpdatesUseCase providesAuctionLiveUpdatesUseCase(UsesCasesModule instance,
      MessagingManager messagingManager, ThreadProvider threadProvider,
      MarketplaceApi marketplaceApi, ErrorReportingProvider errorReportingProvider) {
    // All four values are passed on positionally, so the order here must match the module method's
    // parameters. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAuctionLiveUpdatesUseCase(messagingManager, threadProvider, marketplaceApi, errorReportingProvider));
  }
}
