/*
 * Supplies a NegotiationRepository by handing an AuctionDetailUseCase, a PerlApi, a
 * SessionInfoProvider and a PlatformResources to RepositoryModule.provideNegotiationRepository.
 * create captures one provider for each dependency. get fetches a value from each provider and
 * calls the static provideNegotiationRepository, which forwards to the module and checks the
 * result for null. The factory keeps no instance, so every get call goes back to the module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.auction.AuctionDetailUseCase;
import com.aldavex.android.mobile.negotiation.NegotiationRepository;
import com.aldavex.android.remote.api.PerlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNegotiationRepositoryFactory implements Factory<NegotiationRepository> {
  private final RepositoryModule module;

  private final Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider;

  private final Provider<PerlApi> perlApiProvider;

  /**
   * This field holds SessionInfoProvider values even though it is named sessionManagerProvider;
   * the value arrives at the module as the sessionManager argument.
   */
  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public RepositoryModule_ProvideNegotiationRepositoryFactory(RepositoryModule module,
      Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<PerlApi> perlApiProvider, Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.auctionDetailUseCaseProvider = auctionDetailUseCaseProvider;
    this.perlApiProvider = perlApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public NegotiationRepository get() {
    // The four providers are called in the parameter order of provideNegotiationRepository, each
    // once per get call.
    return provideNegotiationRepository(module, auctionDetailUseCaseProvider.get(), perlApiProvider.get(), sessionManagerProvider.get(), platformResourcesProvider.get());
  }

  public static RepositoryModule_ProvideNegotiationRepositoryFactory create(
      RepositoryModule module, Provider<AuctionDetailUseCase> auctionDetailUseCaseProvider,
      Provider<PerlApi> perlApiProvider, Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new RepositoryModule_ProvideNegotiationRepositoryFactory(module, auctionDetailUseCaseProvider, perlApiProvider, sessionManagerProvider, platformResourcesProvider);
  }

  public static NegotiationRepository provideNegotiationRepository(RepositoryModule instance,
      AuctionDetailUseCase auctionDetailUseCase, PerlApi perlApi,
      SessionInfoProvider sessionManager, PlatformResources platformResources) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNegotiationRepository(auctionDetailUseCase, perlApi, sessionManager, platformResources));
  }
}
