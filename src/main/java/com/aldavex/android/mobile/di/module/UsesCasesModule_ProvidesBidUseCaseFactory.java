/*
 * Supplies a BidUseCase, which UsesCasesModule's providesBidUseCase builds from a BidApi and a
 * SessionInfoProvider. Each of those is resolved from its own Provider when get is called.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.auction.bid.BidUseCase;
import com.aldavex.android.remote.api.BidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesBidUseCaseFactory implements Factory<BidUseCase> {
  private final UsesCasesModule module;

  private final Provider<BidApi> bidApiProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  /**
   * Only references are kept. Neither the module nor the providers are checked for null here, so a
   * null one surfaces later as a NullPointerException inside get.
   */
  public UsesCasesModule_ProvidesBidUseCaseFactory(UsesCasesModule module,
      Provider<BidApi> bidApiProvider, Provider<SessionInfoProvider> sessionInfoProvider) {
    this.module = module;
    this.bidApiProvider = bidApiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public BidUseCase get() {
    // Both providers are asked again on each call, so each get makes a new module call with
    // whatever values they return at that moment.
    return providesBidUseCase(module, bidApiProvider.get(), sessionInfoProvider.get());
  }

  public static UsesCasesModule_ProvidesBidUseCaseFactory create(UsesCasesModule module,
      Provider<BidApi> bidApiProvider, Provider<SessionInfoProvider> sessionInfoProvider) {
    return new UsesCasesModule_ProvidesBidUseCaseFactory(module, bidApiProvider, sessionInfoProvider);
  }

  public static BidUseCase providesBidUseCase(UsesCasesModule instance, BidApi bidApi,
      SessionInfoProvider sessionInfoProvider) {
    // The module result passes through checkNotNullFromProvides, which throws if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesBidUseCase(bidApi, sessionInfoProvider));
  }
}
