/*
 * Dagger factory for PerlApiClient that holds providers for Retrofit, a vehicle API, a legacy
 * auction API and a photo API. get reads all four providers in that order and hands the results to
 * newInstance, which calls the client constructor. Nothing is cached, so each get yields a new
 * client, and create builds the factory from the same four providers.
 */
package com.aldavex.android.remote.client;

import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.remote.api.PhotoApi;
import com.aldavex.android.remote.api.VehicleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PerlApiClient_Factory implements Factory<PerlApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  /**
   * Supplies the LegacyAuctionApi that becomes newInstance's third argument.
   */
  private final Provider<LegacyAuctionApi> legacyCreateAuctionProvider;

  private final Provider<PhotoApi> photoApiProvider;

  public PerlApiClient_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<PhotoApi> photoApiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.legacyCreateAuctionProvider = legacyCreateAuctionProvider;
    this.photoApiProvider = photoApiProvider;
  }

  @Override
  public PerlApiClient get() {
    // Arguments follow newInstance's parameter order: Retrofit, vehicle, legacy auction, photo.
    return newInstance(retrofitProvider.get(), vehicleApiProvider.get(), legacyCreateAuctionProvider.get(), photoApiProvider.get());
  }

  public static PerlApiClient_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<PhotoApi> photoApiProvider) {
    return new PerlApiClient_Factory(retrofitProvider, vehicleApiProvider, legacyCreateAuctionProvider, photoApiProvider);
  }

  public static PerlApiClient newInstance(Retrofit retrofit, VehicleApi vehicleApi,
      LegacyAuctionApi legacyAuctionApi, PhotoApi photoApi) {
    return new PerlApiClient(retrofit, vehicleApi, legacyAuctionApi, photoApi);
  }
}
