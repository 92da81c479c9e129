/*
 * Builds an AuctionDetailUseCase on demand. get() obtains an AuctionDetailsApi from the stored
 * provider and passes it to the module's provision method, whose result must not be null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionDetailsApi;
import com.aldavex.android.repo.repositories.auctiondetail.AuctionDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideAuctionDetailUseCase$app_storeReleaseFactory implements Factory<AuctionDetailUseCase> {
  private final UsesCasesModule module;

  /**
   * Supplies the API that the use case is built from; it is fetched again on each get() call.
   */
  private final Provider<AuctionDetailsApi> apiProvider;

  public UsesCasesModule_ProvideAuctionDetailUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<AuctionDetailsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuctionDetailUseCase get() {
    return provideAuctionDetailUseCase$app_storeRelease(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideAuctionDetailUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<AuctionDetailsApi> apiProvider) {
    return new UsesCasesModule_ProvideAuctionDetailUseCase$app_storeReleaseFactory(module, apiProvider);
  }

  public static AuctionDetailUseCase provideAuctionDetailUseCase$app_storeRelease(
      UsesCasesModule instance, AuctionDetailsApi api) {
    // The module method is asked afresh on each invocation, with no caching in this class. A null
    // return throws a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideAuctionDetailUseCase$app_storeRelease(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
