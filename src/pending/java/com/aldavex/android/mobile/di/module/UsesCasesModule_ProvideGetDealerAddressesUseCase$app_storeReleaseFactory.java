/*
 * Creates a DealerAddressesUseCase for the Factory interface. get() pulls an AuctionApi from the
 * held provider, the module builds the use case from it, and a null result is rejected.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.repo.repositories.DealerAddressesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideGetDealerAddressesUseCase$app_storeReleaseFactory implements Factory<DealerAddressesUseCase> {
  private final UsesCasesModule module;

  /**
   * Source of the AuctionApi. It is queried on every get(), so this class holds no API instance of
   * its own.
   */
  private final Provider<AuctionApi> auctionApiProvider;

  public UsesCasesModule_ProvideGetDealerAddressesUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<AuctionApi> auctionApiProvider) {
    this.module = module;
    this.auctionApiProvider = auctionApiProvider;
  }

  @Override
  public DealerAddressesUseCase get() {
    return provideGetDealerAddressesUseCase$app_storeRelease(module, auctionApiProvider.get());
  }

  public static UsesCasesModule_ProvideGetDealerAddressesUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<AuctionApi> auctionApiProvider) {
    return new UsesCasesModule_ProvideGetDealerAddressesUseCase$app_storeReleaseFactory(module, auctionApiProvider);
  }

  public static DealerAddressesUseCase provideGetDealerAddressesUseCase$app_storeRelease(
      UsesCasesModule instance, AuctionApi auctionApi) {
    // Each call reaches the module directly with no caching here. A null use case raises a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.provideGetDealerAddressesUseCase$app_storeRelease(auctionApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
