/*
 * Supplies VehicleRepository instances to Dagger from a PerlApiClient provider; create wraps the
 * provider, and get resolves a client and passes it to newInstance.
 */
package com.aldavex.android.repo.repositories;

import com.aldavex.android.remote.client.PerlApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<PerlApiClient> clientProvider;

  public VehicleRepository_Factory(Provider<PerlApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VehicleRepository get() {
    // A new repository per call; the provider decides whether clients are reused.
    return newInstance(clientProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<PerlApiClient> clientProvider) {
    return new VehicleRepository_Factory(clientProvider);
  }

  public static VehicleRepository newInstance(PerlApiClient client) {
    return new VehicleRepository(client);
  }
}
