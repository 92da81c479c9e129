/*
 * Supplies a TransportRepository by fetching a TransportManagementAPI and passing it to
 * RepositoryModule.provideTransportRepository. get delegates to the static
 * provideTransportRepository, which also serves callers that already hold a
 * TransportManagementAPI. That method throws NullPointerException if the module returns null. This
 * class caches nothing, so each get call runs the module method again.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.transportOffPlatform.repository.TransportRepository;
import com.aldavex.android.remote.api.TransportManagementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTransportRepositoryFactory implements Factory<TransportRepository> {
  private final RepositoryModule module;

  private final Provider<TransportManagementAPI> transportManagementAPIProvider;

  public RepositoryModule_ProvideTransportRepositoryFactory(RepositoryModule module,
      Provider<TransportManagementAPI> transportManagementAPIProvider) {
    this.module = module;
    this.transportManagementAPIProvider = transportManagementAPIProvider;
  }

  @Override
  public TransportRepository get() {
    // The API is fetched from its provider on every get call, not at construction, so create
    // resolves nothing.
    return provideTransportRepository(module, transportManagementAPIProvider.get());
  }

  public static RepositoryModule_ProvideTransportRepositoryFactory create(RepositoryModule module,
      Provider<TransportManagementAPI> transportManagementAPIProvider) {
    return new RepositoryModule_ProvideTransportRepositoryFactory(module, transportManagementAPIProvider);
  }

  public static TransportRepository provideTransportRepository(RepositoryModule instance,
      TransportManagementAPI transportManagementAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportRepository(transportManagementAPI));
  }
}
