/*
 * Builds a FilterRepository from an AcvApiClient provider, either through get, which resolves the
 * client on each call, or through newInstance with a client already in hand.
 */
package com.aldavex.android.repo.repositories.filtersV2;

import com.aldavex.android.remote.client.AcvApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<AcvApiClient> acvApiClientProvider;

  public FilterRepository_Factory(Provider<AcvApiClient> acvApiClientProvider) {
    this.acvApiClientProvider = acvApiClientProvider;
  }

  @Override
  public FilterRepository get() {
    // Each call builds a new repository; whether the client is shared rests on how the provider is
    // bound.
    return newInstance(acvApiClientProvider.get());
  }

  public static FilterRepository_Factory create(Provider<AcvApiClient> acvApiClientProvider) {
    return new FilterRepository_Factory(acvApiClientProvider);
  }

  public static FilterRepository newInstance(AcvApiClient acvApiClient) {
    return new FilterRepository(acvApiClient);
  }
}
