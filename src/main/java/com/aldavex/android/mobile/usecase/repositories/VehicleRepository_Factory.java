/*
 * Builds VehicleRepository objects for dependency injection: the factory keeps a provider of the
 * legacy API client, and each get call takes one client from it and passes it to the repository
 * constructor.
 */
package com.aldavex.android.mobile.usecase.repositories;

import com.aldavex.android.remote.client.LegacyApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<LegacyApiClient> clientProvider;

  public VehicleRepository_Factory(Provider<LegacyApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public VehicleRepository get() {
    // A new repository is built on every get call, and newInstance lets callers that already hold
    // a client skip the provider.
    return newInstance(clientProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<LegacyApiClient> clientProvider) {
    return new VehicleRepository_Factory(clientProvider);
  }

  public static VehicleRepository newInstance(LegacyApiClient client) {
    return new VehicleRepository(client);
  }
}
