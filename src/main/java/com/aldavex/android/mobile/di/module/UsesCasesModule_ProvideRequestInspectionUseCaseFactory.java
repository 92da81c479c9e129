/*
 * Supplies a RequestInspectionUseCase to Dagger by handing the InventoryOnboardingApi from its
 * single Provider to UsesCasesModule.provideRequestInspectionUseCase. get() resolves the API at
 * each call, then routes through the static helper, so the same null check applies whether the
 * component uses the factory instance or calls the helper itself.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase;
import com.aldavex.android.remote.api.InventoryOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideRequestInspectionUseCaseFactory implements Factory<RequestInspectionUseCase> {
  private final UsesCasesModule module;

  private final Provider<InventoryOnboardingApi> inventoryOnboardingApiProvider;

  public UsesCasesModule_ProvideRequestInspectionUseCaseFactory(UsesCasesModule module,
      Provider<InventoryOnboardingApi> inventoryOnboardingApiProvider) {
    this.module = module;
    this.inventoryOnboardingApiProvider = inventoryOnboardingApiProvider;
  }

  @Override
  public RequestInspectionUseCase get() {
    return provideRequestInspectionUseCase(module, inventoryOnboardingApiProvider.get());
  }

  public static UsesCasesModule_ProvideRequestInspectionUseCaseFactory create(
      UsesCasesModule module,
      Provider<InventoryOnboardingApi> inventoryOnboardingApiProvider) {
    return new UsesCasesModule_ProvideRequestInspectionUseCaseFactory(module, inventoryOnboardingApiProvider);
  }

  public static RequestInspectionUseCase provideRequestInspectionUseCase(UsesCasesModule instance,
      InventoryOnboardingApi inventoryOnboardingApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing use case fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInspectionUseCase(inventoryOnboardingApi));
  }
}
