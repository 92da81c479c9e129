/*
 * Supplies a BidUseCase built by UsesCasesModule from a BidApi and a SessionInfoProvider. get()
 * resolves both providers, bid API first, and passes them to the static provide method, which
 * calls the module and rejects a null result. No result is cached, so each get() asks the module
 * again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.remote.api.BidApi;
import com.aldavex.android.repo.providers.bid.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesBidUseCase$app_storeReleaseFactory implements Factory<BidUseCase> {
  private final UsesCasesModule module;

  private final Provider<BidApi> bidApiProvider;

  /**
   * This field is a Provider wrapping a SessionInfoProvider. get() unwraps it on each call before
   * passing the result to the module.
   */
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  public UsesCasesModule_ProvidesBidUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<BidApi> bidApiProvider, Provider<SessionInfoProvider> sessionInfoProvider) {
    this.module = module;
    this.bidApiProvider = bidApiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public BidUseCase get() {
    // The arguments are evaluated left to right, so a failure in bidApiProvider means
    // sessionInfoProvider is never resolved.
    return providesBidUseCase$app_storeRelease(module, bidApiProvider.get(), sessionInfoProvider.get());
  }

  public static UsesCasesModule_ProvidesBidUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<BidApi> bidApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    return new UsesCasesModule_ProvidesBidUseCase$app_storeReleaseFactory(module, bidApiProvider, sessionInfoProvider);
  }

  public static BidUseCase providesBidUseCase$app_storeRelease(UsesCasesModule instance,
      BidApi bidApi, SessionInfoProvider sessionInfo) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesBidUseCase$app_storeRelease(bidApi, sessionInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
