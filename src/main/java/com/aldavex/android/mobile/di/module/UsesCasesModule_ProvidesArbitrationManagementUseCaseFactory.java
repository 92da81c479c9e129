/*
 * Supplies an ArbitrationManagementProvider to the dependency graph. It resolves an ArbitrationApi
 * and a SessionInfoProvider from their providers and passes them to UsesCasesModule's
 * providesArbitrationManagementUseCase. get does the resolving, and the static helper makes the
 * module call and checks the result for null, so the helper can also be called directly with
 * arguments that are already built.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.ArbitrationManagementProvider;
import com.aldavex.android.remote.api.ArbitrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesArbitrationManagementUseCaseFactory implements Factory<ArbitrationManagementProvider> {
  private final UsesCasesModule module;

  private final Provider<ArbitrationApi> arbitrationManagementApiProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  public UsesCasesModule_ProvidesArbitrationManagementUseCaseFactory(UsesCasesModule module,
      Provider<ArbitrationApi> arbitrationManagementApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    this.module = module;
    this.arbitrationManagementApiProvider = arbitrationManagementApiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public ArbitrationManagementProvider get() {
    // Both providers are asked for a value on every call, left to right, before the module method
    // runs. Nothing is cached here, so any reuse of instances depends on those providers.
    return providesArbitrationManagementUseCase(module, arbitrationManagementApiProvider.get(), sessionInfoProvider.get());
  }

  public static UsesCasesModule_ProvidesArbitrationManagementUseCaseFactory create(
      UsesCasesModule module, Provider<ArbitrationApi> arbitrationManagementApiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider) {
    return new UsesCasesModule_ProvidesArbitrationManagementUseCaseFactory(module, arbitrationManagementApiProvider, sessionInfoProvider);
  }

  public static ArbitrationManagementProvider providesArbitrationManagementUseCase(
      UsesCasesModule instance, ArbitrationApi arbitrationManagementApi,
      SessionInfoProvider sessionInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesArbitrationManagementUseCase(arbitrationManagementApi, sessionInfoProvider));
  }
}
