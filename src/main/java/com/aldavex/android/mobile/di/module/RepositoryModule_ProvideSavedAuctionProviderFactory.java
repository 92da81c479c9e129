/*
 * Supplies a SavedAuctionProvider made by RepositoryModule.provideSavedAuctionProvider from a
 * Moshi instance, a LegacyApiClient, an AuctionDao, a VehicleApi, a CarfaxApi and a
 * CentralizedLaunchAuctionApi. Construction through create only stores the six providers. Each get
 * call queries all six in order and passes the values to the static provideSavedAuctionProvider,
 * which calls the module and throws if it returns null. Nothing is cached here, so repeated get
 * calls rerun the module method.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.remote.api.CarfaxApi;
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi;
import com.aldavex.android.remote.api.VehicleApi;
import com.aldavex.android.remote.client.LegacyApiClient;
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSavedAuctionProviderFactory implements Factory<SavedAuctionProvider> {
  private final RepositoryModule module;

  /**
   * Supplies the Moshi instance that is passed to the module as its first argument.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<LegacyApiClient> legacyApiClientProvider;

  private final Provider<AuctionDao> auctionDaoProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<CarfaxApi> carfaxApiProvider;

  /**
   * This provider is read last in get, after the other five providers have been queried.
   */
  private final Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider;

  public RepositoryModule_ProvideSavedAuctionProviderFactory(RepositoryModule module,
      Provider<Moshi> moshiProvider, Provider<LegacyApiClient> legacyApiClientProvider,
      Provider<AuctionDao> auctionDaoProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<CarfaxApi> carfaxApiProvider,
      Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.legacyApiClientProvider = legacyApiClientProvider;
    this.auctionDaoProvider = auctionDaoProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.carfaxApiProvider = carfaxApiProvider;
    this.centralizedLaunchAuctionApiProvider = centralizedLaunchAuctionApiProvider;
  }

  @Override
  public SavedAuctionProvider get() {
    // The six providers are resolved left to right in one expression. If any get call throws, the
    // providers after it are not called and the module method does not run.
    return provideSavedAuctionProvider(module, moshiProvider.get(), legacyApiClientProvider.get(), auctionDaoProvider.get(), vehicleApiProvider.get(), carfaxApiProvider.get(), centralizedLaunchAuctionApiProvider.get());
  }

  public static RepositoryModule_ProvideSavedAuctionProviderFactory create(RepositoryModule module,
      Provider<Moshi> moshiProvider, Provider<LegacyApiClient> legacyApiClientProvider,
      Provider<AuctionDao> auctionDaoProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<CarfaxApi> carfaxApiProvider,
      Provider<CentralizedLaunchAuctionApi> centralizedLaunchAuctionApiProvider) {
    return new RepositoryModule_ProvideSavedAuctionProviderFactory(module, moshiProvider, legacyApiClientProvider, auctionDaoProvider, vehicleApiProvider, carfaxApiProvider, centralizedLaunchAuctionApiProvider);
  }

  public static SavedAuctionProvider provideSavedAuctionProvider(RepositoryModule instance,
      Moshi moshi, LegacyApiClient legacyApiClient, AuctionDao auctionDao, VehicleApi vehicleApi,
      CarfaxApi carfaxApi, CentralizedLaunchAuctionApi centralizedLaunchAuctionApi) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // null never reaches the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedAuctionProvider(moshi, legacyApiClient, auctionDao, vehicleApi, carfaxApi, centralizedLaunchAuctionApi));
  }
}
