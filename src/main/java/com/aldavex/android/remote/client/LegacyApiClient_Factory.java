/*
 * Produces LegacyApiClient objects from eight providers: a Retrofit instance plus seven API types.
 * The providers are stored as given at construction, resolved together on every get, and passed by
 * position to newInstance, which invokes the client constructor. Each get therefore creates a
 * fresh client. Whether clients share the Retrofit or API objects is decided by the providers
 * passed in.
 */
package com.aldavex.android.remote.client;

import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.remote.api.CarfaxApi;
import com.aldavex.android.remote.api.CreateAuctionApi;
import com.aldavex.android.remote.api.LaunchAuctionApi;
import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.remote.api.VehicleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LegacyApiClient_Factory implements Factory<LegacyApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  /**
   * Supplies the LegacyAuctionApi value that newInstance receives as legacyAuctionApi; the field
   * name differs from the type it provides.
   */
  private final Provider<LegacyAuctionApi> legacyCreateAuctionProvider;

  private final Provider<AuctionApi> auctionApiProvider;

  private final Provider<AuctionListApi> auctionListApiProvider;

  private final Provider<CreateAuctionApi> createAuctionApiProvider;

  private final Provider<LaunchAuctionApi> launchAuctionApiProvider;

  private final Provider<CarfaxApi> carfaxApiProvider;

  /**
   * Constructing the factory creates no Retrofit or API object; the first resolution happens
   * inside get.
   */
  public LegacyApiClient_Factory(Provider<Retrofit> retrofitProvider,
      Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<AuctionListApi> auctionListApiProvider,
      Provider<CreateAuctionApi> createAuctionApiProvider,
      Provider<LaunchAuctionApi> launchAuctionApiProvider, Provider<CarfaxApi> carfaxApiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.legacyCreateAuctionProvider = legacyCreateAuctionProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.auctionListApiProvider = auctionListApiProvider;
    this.createAuctionApiProvider = createAuctionApiProvider;
    this.launchAuctionApiProvider = launchAuctionApiProvider;
    this.carfaxApiProvider = carfaxApiProvider;
  }

  @Override
  public LegacyApiClient get() {
    // Arguments are evaluated left to right, so Retrofit is requested first and CarfaxApi last. An
    // exception from any provider stops construction before the later providers are asked.
    return newInstance(retrofitProvider.get(), vehicleApiProvider.get(), legacyCreateAuctionProvider.get(), auctionApiProvider.get(), auctionListApiProvider.get(), createAuctionApiProvider.get(), launchAuctionApiProvider.get(), carfaxApiProvider.get());
  }

  public static LegacyApiClient_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<AuctionListApi> auctionListApiProvider,
      Provider<CreateAuctionApi> createAuctionApiProvider,
      Provider<LaunchAuctionApi> launchAuctionApiProvider, Provider<CarfaxApi> carfaxApiProvider) {
    return new LegacyApiClient_Factory(retrofitProvider, vehicleApiProvider, legacyCreateAuctionProvider, auctionApiProvider, auctionListApiProvider, createAuctionApiProvider, launchAuctionApiProvider, carfaxApiProvider);
  }

  /**
   * Builds the client directly from resolved objects. Each of the eight parameters has a distinct
   * type, so a misordered argument fails to compile rather than wiring in the wrong API.
   */
  public static LegacyApiClient newInstance(Retrofit retrofit, VehicleApi vehicleApi,
      LegacyAuctionApi legacyAuctionApi, AuctionApi auctionApi, AuctionListApi auctionListApi,
      CreateAuctionApi createAuctionApi, LaunchAuctionApi launchAuctionApi, CarfaxApi carfaxApi) {
    return new LegacyApiClient(retrofit, vehicleApi, legacyAuctionApi, auctionApi, auctionListApi, createAuctionApi, launchAuctionApi, carfaxApi);
  }
}
