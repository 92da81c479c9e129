/*
 * Supplies a DealerAddressesUseCase to Dagger by calling
 * UsesCasesModule.provideGetDealerAddressesUseCase with an AuctionApi pulled from its provider on
 * every get().
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.DealerAddressesUseCase;
import com.aldavex.android.remote.api.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideGetDealerAddressesUseCaseFactory implements Factory<DealerAddressesUseCase> {
  private final UsesCasesModule module;

  private final Provider<AuctionApi> auctionApiProvider;

  public UsesCasesModule_ProvideGetDealerAddressesUseCaseFactory(UsesCasesModule module,
      Provider<AuctionApi> auctionApiProvider) {
    this.module = module;
    this.auctionApiProvider = auctionApiProvider;
  }

  @Override
  public DealerAddressesUseCase get() {
    // The AuctionApi is looked up per call, so the factory holds only the provider and no API
    // instance.
    return provideGetDealerAddressesUseCase(module, auctionApiProvider.get());
  }

  /**
   * Static alternative to the constructor, storing the same two references.
   */
  public static UsesCasesModule_ProvideGetDealerAddressesUseCaseFactory create(
      UsesCasesModule module, Provider<AuctionApi> auctionApiProvider) {
    return new UsesCasesModule_ProvideGetDealerAddressesUseCaseFactory(module, auctionApiProvider);
  }

  public static DealerAddressesUseCase provideGetDealerAddressesUseCase(UsesCasesModule instance,
      AuctionApi auctionApi) {
    // Throws NullPointerException if the module's method returns null; otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDealerAddressesUseCase(auctionApi));
  }
}
