/*
 * Creates a NegotiationManager for Dagger by resolving a NegotiationRepository, an
 * AuctionDetailUseCase, a SessionInfoProvider and a SendAnalyticsEventsUseCase, then handing them
 * to UsesCasesModule.provideNegotiationManager. get() pulls the four dependencies in declaration
 * order and delegates to the static provideNegotiationManager, which null-checks the module's
 * result. create is a static equivalent of the constructor.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.auction.AuctionDetailUseCase;
import com.aldavex.android.mobile.negotiation.NegotiationManager;
import com.aldavex.android.mobile.negotiation.NegotiationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideNegotiationManagerFactory implements Factory<NegotiationManager> {
  private final UsesCasesModule module;

  private final Provider<NegotiationRepository> negotiationRepositoryProvider;

  private final Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider;

  /**
   * Supplies the SessionInfoProvider, queried third in get().
   */
  private final Provider<SessionInfoProvider> sessionProvider;

  /**
   * Supplies the SendAnalyticsEventsUseCase, queried last; it is fetched only if the three earlier
   * providers returned without throwing.
   */
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public UsesCasesModule_ProvideNegotiationManagerFactory(UsesCasesModule module,
      Provider<NegotiationRepository> negotiationRepositoryProvider,
      Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    this.module = module;
    this.negotiationRepositoryProvider = negotiationRepositoryProvider;
    this.auctionDetailUseCaseProvider = auctionDetailUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NegotiationManager get() {
    // All four providers are queried again on every call, and the module method is called again
    // with their results.
    return provideNegotiationManager(module, negotiationRepositoryProvider.get(), auctionDetailUseCaseProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  public static UsesCasesModule_ProvideNegotiationManagerFactory create(UsesCasesModule module,
      Provider<NegotiationRepository> negotiationRepositoryProvider,
      Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    return new UsesCasesModule_ProvideNegotiationManagerFactory(module, negotiationRepositoryProvider, auctionDetailUseCaseProvider, sessionProvider, analyticsProvider);
  }

  public static NegotiationManager provideNegotiationManager(UsesCasesModule instance,
      NegotiationRepository negotiationRepository, AuctionDetailUseCase auctionDetailUseCase,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase analytics) {
    // Parameter order must match the module method's signature; a null result throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNegotiationManager(negotiationRepository, auctionDetailUseCase, sessionProvider, analytics));
  }
}
