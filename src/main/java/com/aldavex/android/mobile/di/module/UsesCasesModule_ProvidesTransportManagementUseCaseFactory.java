/*
 * Binds TransportManagementProvider, though the factory and the module method are named for a use
 * case. get() resolves a TransportManagementAPI, passes it to
 * UsesCasesModule.providesTransportManagementUseCase, and checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.postauction.TransportManagementProvider;
import com.aldavex.android.remote.api.TransportManagementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesTransportManagementUseCaseFactory implements Factory<TransportManagementProvider> {
  private final UsesCasesModule module;

  /**
   * Holds the API source only; nothing is resolved from it until get().
   */
  private final Provider<TransportManagementAPI> transportManagementAPIProvider;

  public UsesCasesModule_ProvidesTransportManagementUseCaseFactory(UsesCasesModule module,
      Provider<TransportManagementAPI> transportManagementAPIProvider) {
    this.module = module;
    this.transportManagementAPIProvider = transportManagementAPIProvider;
  }

  @Override
  public TransportManagementProvider get() {
    // The API is resolved on each call, and this factory keeps no earlier result.
    return providesTransportManagementUseCase(module, transportManagementAPIProvider.get());
  }

  public static UsesCasesModule_ProvidesTransportManagementUseCaseFactory create(
      UsesCasesModule module,
      Provider<TransportManagementAPI> transportManagementAPIProvider) {
    return new UsesCasesModule_ProvidesTransportManagementUseCaseFactory(module, transportManagementAPIProvider);
  }

  public static TransportManagementProvider providesTransportManagementUseCase(
      UsesCasesModule instance, TransportManagementAPI transportManagementAPI) {
    // Static form for a caller with the API in hand; the declared return type is
    // TransportManagementProvider, and the same null check applies.
    return Preconditions.checkNotNullFromProvides(instance.providesTransportManagementUseCase(transportManagementAPI));
  }
}
