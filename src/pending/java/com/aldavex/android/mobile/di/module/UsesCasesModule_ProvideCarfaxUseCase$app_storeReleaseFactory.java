/*
 * Supplies a CarfaxUseCase through the Factory interface. The module builds it from a
 * LegacyAuctionApi that get() draws from the stored provider.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.repo.repositories.carfax.CarfaxUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideCarfaxUseCase$app_storeReleaseFactory implements Factory<CarfaxUseCase> {
  private final UsesCasesModule module;

  /**
   * Provider of the legacy API; get() requests an instance from it before every module call.
   */
  private final Provider<LegacyAuctionApi> apiProvider;

  public UsesCasesModule_ProvideCarfaxUseCase$app_storeReleaseFactory(UsesCasesModule module,
      Provider<LegacyAuctionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarfaxUseCase get() {
    return provideCarfaxUseCase$app_storeRelease(module, apiProvider.get());
  }

  public static UsesCasesModule_ProvideCarfaxUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<LegacyAuctionApi> apiProvider) {
    return new UsesCasesModule_ProvideCarfaxUseCase$app_storeReleaseFactory(module, apiProvider);
  }

  public static CarfaxUseCase provideCarfaxUseCase$app_storeRelease(UsesCasesModule instance,
      LegacyAuctionApi api) {
    // The module method receives the API and must return a non-null use case; otherwise this
    // throws a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideCarfaxUseCase$app_storeRelease(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
