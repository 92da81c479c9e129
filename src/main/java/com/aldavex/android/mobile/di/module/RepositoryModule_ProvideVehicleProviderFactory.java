/*
 * Supplies a VehicleProvider by passing a LegacyApiClient from its provider to
 * RepositoryModule.provideVehicleProvider. get resolves the client and delegates to the static
 * provideVehicleProvider, which null-checks the module result and throws NullPointerException on
 * null. Nothing is cached, so each get call builds through the module again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.providers.VehicleProvider;
import com.aldavex.android.remote.client.LegacyApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVehicleProviderFactory implements Factory<VehicleProvider> {
  private final RepositoryModule module;

  private final Provider<LegacyApiClient> legacyApiClientProvider;

  public RepositoryModule_ProvideVehicleProviderFactory(RepositoryModule module,
      Provider<LegacyApiClient> legacyApiClientProvider) {
    this.module = module;
    this.legacyApiClientProvider = legacyApiClientProvider;
  }

  @Override
  public VehicleProvider get() {
    // The LegacyApiClient provider is queried once per get call and never at construction.
    return provideVehicleProvider(module, legacyApiClientProvider.get());
  }

  public static RepositoryModule_ProvideVehicleProviderFactory create(RepositoryModule module,
      Provider<LegacyApiClient> legacyApiClientProvider) {
    return new RepositoryModule_ProvideVehicleProviderFactory(module, legacyApiClientProvider);
  }

  public static VehicleProvider provideVehicleProvider(RepositoryModule instance,
      LegacyApiClient legacyApiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleProvider(legacyApiClient));
  }
}
