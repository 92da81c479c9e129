/*
 * Assembles a PerlApiClient from a Retrofit plus three API objects (VehicleApi, LegacyAuctionApi
 * and PhotoApi), each from its own Provider, by calling ACVClientModule.providePerlApiClient.
 * get() resolves all four providers, then delegates to the static method, which rejects null. Each
 * dependency is produced by its own provider, so a Provider<Retrofit>-backed API may be built from
 * a different Retrofit than the one passed here. Nothing is cached, so every get() call repeats
 * all four lookups.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.remote.api.PhotoApi;
import com.aldavex.android.remote.api.VehicleApi;
import com.aldavex.android.remote.client.PerlApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvidePerlApiClientFactory implements Factory<PerlApiClient> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  /**
   * Supplies the LegacyAuctionApi that is passed to the module under the name legacyCreateAuction.
   */
  private final Provider<LegacyAuctionApi> legacyCreateAuctionProvider;

  private final Provider<PhotoApi> photoApiProvider;

  public ACVClientModule_ProvidePerlApiClientFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<PhotoApi> photoApiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.legacyCreateAuctionProvider = legacyCreateAuctionProvider;
    this.photoApiProvider = photoApiProvider;
  }

  @Override
  public PerlApiClient get() {
    // Providers are asked left to right: Retrofit, vehicle API, legacy auction API, then photo
    // API. If any provider throws, the remaining ones are not asked and no client is built.
    return providePerlApiClient(module, retrofitProvider.get(), vehicleApiProvider.get(), legacyCreateAuctionProvider.get(), photoApiProvider.get());
  }

  public static ACVClientModule_ProvidePerlApiClientFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<PhotoApi> photoApiProvider) {
    return new ACVClientModule_ProvidePerlApiClientFactory(module, retrofitProvider, vehicleApiProvider, legacyCreateAuctionProvider, photoApiProvider);
  }

  public static PerlApiClient providePerlApiClient(ACVClientModule instance, Retrofit retrofit,
      VehicleApi vehicleApi, LegacyAuctionApi legacyCreateAuction, PhotoApi photoApi) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePerlApiClient(retrofit, vehicleApi, legacyCreateAuction, photoApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
