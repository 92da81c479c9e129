/*
 * Factory for LegacyApiClient that holds the module plus one Provider per dependency. Each get()
 * asks every provider for its object, in the same order as the module method's parameters, and
 * passes them all to ACVClientModule.provideLegacyApiClient through the static helper. The factory
 * itself keeps no instance, so every get() call runs the module method again; whether a dependency
 * is rebuilt depends on its own provider.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.remote.api.CarfaxApi;
import com.aldavex.android.remote.api.CreateAuctionApi;
import com.aldavex.android.remote.api.LaunchAuctionApi;
import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.remote.api.VehicleApi;
import com.aldavex.android.remote.client.LegacyApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One factory instance is tied to one module object and one set of providers, all fixed in the
 * constructor.
 */
public final class ACVClientModule_ProvideLegacyApiClientFactory implements Factory<LegacyApiClient> {
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  /**
   * Supplies the LegacyAuctionApi argument.
   */
  private final Provider<LegacyAuctionApi> legacyCreateAuctionProvider;

  private final Provider<AuctionApi> auctionApiProvider;

  private final Provider<AuctionListApi> listApiProvider;

  private final Provider<CreateAuctionApi> createApiProvider;

  private final Provider<LaunchAuctionApi> launchApiProvider;

  private final Provider<CarfaxApi> carfaxApiProvider;

  /**
   * Stores the module and providers without calling them; nothing is resolved until get().
   */
  public ACVClientModule_ProvideLegacyApiClientFactory(ACVClientModule module,
      Provider<Retrofit> retrofitProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<AuctionListApi> listApiProvider,
      Provider<CreateAuctionApi> createApiProvider, Provider<LaunchAuctionApi> launchApiProvider,
      Provider<CarfaxApi> carfaxApiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.legacyCreateAuctionProvider = legacyCreateAuctionProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.listApiProvider = listApiProvider;
    this.createApiProvider = createApiProvider;
    this.launchApiProvider = launchApiProvider;
    this.carfaxApiProvider = carfaxApiProvider;
  }

  @Override
  public LegacyApiClient get() {
    // Each provider.get() runs here, once per call, before the client is constructed; a provider
    // that fails stops construction of the client.
    return provideLegacyApiClient(module, retrofitProvider.get(), vehicleApiProvider.get(), legacyCreateAuctionProvider.get(), auctionApiProvider.get(), listApiProvider.get(), createApiProvider.get(), launchApiProvider.get(), carfaxApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static ACVClientModule_ProvideLegacyApiClientFactory create(ACVClientModule module,
      Provider<Retrofit> retrofitProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<LegacyAuctionApi> legacyCreateAuctionProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<AuctionListApi> listApiProvider,
      Provider<CreateAuctionApi> createApiProvider, Provider<LaunchAuctionApi> launchApiProvider,
      Provider<CarfaxApi> carfaxApiProvider) {
    return new ACVClientModule_ProvideLegacyApiClientFactory(module, retrofitProvider, vehicleApiProvider, legacyCreateAuctionProvider, auctionApiProvider, listApiProvider, createApiProvider, launchApiProvider, carfaxApiProvider);
  }

  /**
   * Static so the module method can be called with ready-made objects, without a factory;
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so no
   * null client is ever handed out.
   */
  public static LegacyApiClient provideLegacyApiClient(ACVClientModule instance, Retrofit retrofit,
      VehicleApi vehicleApi, LegacyAuctionApi legacyAuctionApi, AuctionApi auctionApi,
      AuctionListApi listApi, CreateAuctionApi createApi, LaunchAuctionApi launchApi,
      CarfaxApi carfaxApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyApiClient(retrofit, vehicleApi, legacyAuctionApi, auctionApi, listApi, createApi, launchApi, carfaxApi));
  }
}
