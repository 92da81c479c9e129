/*
 * Creates SavedAuctionRepository objects from six providers: Moshi, LegacyApiClient, VehicleApi,
 * AuctionDao, CarfaxApi and CentralizedLaunchAuctionApi. As in the other factories, the providers
 * are stored at construction and resolved on each get, giving a new repository per call.
 * LegacyApiClient_Factory and MoshiModule_ProvidesMoshiFactory are Providers of the matching
 * types, so they can fill the first two slots.
 */
package com.aldavex.android.repo.repositories.savedauction;

import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.remote.api.CarfaxApi;
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi;
import com.aldavex.android.remote.api.VehicleApi;
import com.aldavex.android.remote.client.LegacyApiClient;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAuctionRepository_Factory implements Factory<SavedAuctionRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LegacyApiClient> legacyApiClientProvider;

  /**
   * VehicleApi and CarfaxApi are also inputs of LegacyApiClient. Whether the repository and its
   * client receive the same instances depends on the scoping of the providers that supply them.
   */
  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<AuctionDao> auctionDaoProvider;

  private final Provider<CarfaxApi> carfaxApiProvider;

  private final Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider;

  public SavedAuctionRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<LegacyApiClient> legacyApiClientProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<AuctionDao> auctionDaoProvider,
      Provider<CarfaxApi> carfaxApiProvider,
      Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider) {
    this.moshiProvider = moshiProvider;
    this.legacyApiClientProvider = legacyApiClientProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.auctionDaoProvider = auctionDaoProvider;
    this.carfaxApiProvider = carfaxApiProvider;
    this.centralizedLaunchAuctionApiProvider = centralizedLaunchAuctionApiProvider;
  }

  @Override
  public SavedAuctionRepository get() {
    // Resolving legacyApiClientProvider may in turn resolve that client's own eight dependencies,
    // so a single get here can build a whole chain of objects. Any failure in that chain surfaces
    // from this call.
    return newInstance(moshiProvider.get(), legacyApiClientProvider.get(), vehicleApiProvider.get(), auctionDaoProvider.get(), carfaxApiProvider.get(), centralizedLaunchAuctionApiProvider.get());
  }

  public static SavedAuctionRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<LegacyApiClient> legacyApiClientProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<AuctionDao> auctionDaoProvider,
      Provider<CarfaxApi> carfaxApiProvider,
      Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider) {
    return new SavedAuctionRepository_Factory(moshiProvider, legacyApiClientProvider, vehicleApiProvider, auctionDaoProvider, carfaxApiProvider, centralizedLaunchAuctionApiProvider);
  }

  public static SavedAuctionRepository newInstance(Moshi moshi, LegacyApiClient legacyApiClient,
      VehicleApi vehicleApi, AuctionDao auctionDao, CarfaxApi carfaxApi,
      CentralizedLaunchAuctionApi centralizedLaunchAuctionApi) {
    return new SavedAuctionRepository(moshi, legacyApiClient, vehicleApi, auctionDao, carfaxApi, centralizedLaunchAuctionApi);
  }
}
