/*
 * Supplies a RequestInspectionUseCase built by UsesCasesModule from an InventoryApi and a
 * SessionInfoProvider. Each get() resolves both providers, inventory first, and passes them to the
 * static provide method, which calls the module and throws a NullPointerException on a null
 * result. No instance is kept, so repeated calls ask the module again each time.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.remote.api.InventoryApi;
import com.aldavex.android.repo.repositories.RequestInspectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideRequestInspectionUseCase$app_storeReleaseFactory implements Factory<RequestInspectionUseCase> {
  private final UsesCasesModule module;

  private final Provider<InventoryApi> inventoryApiProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SessionInfoProvider, not the
   * SessionInfoProvider itself. get() unwraps it on every call.
   */
  private final Provider<SessionInfoProvider> sessionInfoProvider;

  public UsesCasesModule_ProvideRequestInspectionUseCase$app_storeReleaseFactory(
      UsesCasesModule module, Provider<InventoryApi> inventoryApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    this.module = module;
    this.inventoryApiProvider = inventoryApiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public RequestInspectionUseCase get() {
    // Both dependencies are resolved at call time rather than in the constructor, so building the
    // factory does not touch either provider.
    return provideRequestInspectionUseCase$app_storeRelease(module, inventoryApiProvider.get(), sessionInfoProvider.get());
  }

  public static UsesCasesModule_ProvideRequestInspectionUseCase$app_storeReleaseFactory create(
      UsesCasesModule module, Provider<InventoryApi> inventoryApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    return new UsesCasesModule_ProvideRequestInspectionUseCase$app_storeReleaseFactory(module, inventoryApiProvider, sessionInfoProvider);
  }

  public static RequestInspectionUseCase provideRequestInspectionUseCase$app_storeRelease(
      UsesCasesModule instance, InventoryApi inventoryApi, SessionInfoProvider sessionInfoProvider) {
    // If the module returns null, checkNotNull throws with this message instead of passing the
    // null on.
    return Preconditions.checkNotNull(instance.provideRequestInspectionUseCase$app_storeRelease(inventoryApi, sessionInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
