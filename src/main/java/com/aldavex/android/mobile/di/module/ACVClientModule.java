/*
 * Declares how the single LegacyApiClient is assembled from a named Retrofit instance and seven
 * API interfaces, all supplied by the included network modules.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.di.module.network.NetworkServiceModule;
import com.aldavex.android.mobile.di.module.network.RetrofitApiModule;
import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.remote.api.CarfaxApi;
import com.aldavex.android.remote.api.CreateAuctionApi;
import com.aldavex.android.remote.api.LaunchAuctionApi;
import com.aldavex.android.remote.api.LegacyAuctionApi;
import com.aldavex.android.remote.api.VehicleApi;
import com.aldavex.android.remote.client.LegacyApiClient;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Including these two modules brings their Retrofit and API bindings into any component that
 * installs this one.
 */
@dagger.Module(
  includes = {
    NetworkServiceModule.class,
    RetrofitApiModule.class
  }
)
public class ACVClientModule {

  // With @Singleton, the singleton component builds one client and reuses it for every request.
  @Provides
  @Singleton
  public LegacyApiClient provideLegacyApiClient(@Named("EasyPassJwt") Retrofit retrofit,
                                   VehicleApi vehicleApi,
                                   LegacyAuctionApi legacyAuctionApi,
                                   AuctionApi auctionApi,
                                   AuctionListApi listApi,
                                   CreateAuctionApi createApi,
                                   LaunchAuctionApi launchApi,
                                   CarfaxApi carfaxApi) {
    return new LegacyApiClient(retrofit, vehicleApi, legacyAuctionApi, auctionApi, listApi, createApi, launchApi, carfaxApi);
  }
}
