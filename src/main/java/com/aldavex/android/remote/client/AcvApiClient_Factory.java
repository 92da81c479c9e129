/*
 * Dagger factory for AcvApiClient: it stores providers for Retrofit and seven API interfaces and
 * reads none of them until get. create is the static way to build a factory from the same
 * providers, and newInstance is the single place that calls the AcvApiClient constructor, used by
 * get and usable directly with objects already in hand. Nothing is cached here, so any sharing of
 * one client must come from the component that holds this factory.
 */
package com.aldavex.android.remote.client;

import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.remote.api.BidApi;
import com.aldavex.android.remote.api.CreateAuctionApi;
import com.aldavex.android.remote.api.FiltersApi;
import com.aldavex.android.remote.api.LaunchAuctionApi;
import com.aldavex.android.remote.api.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates an AcvApiClient from eight providers; each get asks every provider again and builds a new
 * client.
 */
public final class AcvApiClient_Factory implements Factory<AcvApiClient> {
  /**
   * Supplies the Retrofit instance that becomes the client's first constructor argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuctionApi> auctionApiProvider;

  private final Provider<AuctionListApi> auctionListApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<FiltersApi> filtersApiProvider;

  private final Provider<BidApi> bidApiProvider;

  private final Provider<CreateAuctionApi> createAuctionApiProvider;

  private final Provider<LaunchAuctionApi> launchAuctionApiProvider;

  public AcvApiClient_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<AuctionApi> auctionApiProvider,
      Provider<AuctionListApi> auctionListApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<FiltersApi> filtersApiProvider,
      Provider<BidApi> bidApiProvider,
      Provider<CreateAuctionApi> createAuctionApiProvider,
      Provider<LaunchAuctionApi> launchAuctionApiProvider) {
    // Null providers are stored as given and only fail with NullPointerException once get calls
    // them.
    this.retrofitProvider = retrofitProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.auctionListApiProvider = auctionListApiProvider;
    this.searchApiProvider = searchApiProvider;
    this.filtersApiProvider = filtersApiProvider;
    this.bidApiProvider = bidApiProvider;
    this.createAuctionApiProvider = createAuctionApiProvider;
    this.launchAuctionApiProvider = launchAuctionApiProvider;
  }

  @Override
  public AcvApiClient get() {
    // Arguments are passed in the constructor's order: retrofit, auction, auction list, search,
    // filters, bid, create auction, launch auction; swapping two APIs of different types fails to
    // compile, but the order must match newInstance.
    return newInstance(retrofitProvider.get(), auctionApiProvider.get(), auctionListApiProvider.get(), searchApiProvider.get(), filtersApiProvider.get(), bidApiProvider.get(), createAuctionApiProvider.get(), launchAuctionApiProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same parameter order, so generated or
   * hand-written wiring can obtain a factory without calling new.
   */
  public static AcvApiClient_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<AuctionApi> auctionApiProvider,
      Provider<AuctionListApi> auctionListApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<FiltersApi> filtersApiProvider,
      Provider<BidApi> bidApiProvider,
      Provider<CreateAuctionApi> createAuctionApiProvider,
      Provider<LaunchAuctionApi> launchAuctionApiProvider) {
    return new AcvApiClient_Factory(retrofitProvider, auctionApiProvider, auctionListApiProvider, searchApiProvider, filtersApiProvider, bidApiProvider, createAuctionApiProvider, launchAuctionApiProvider);
  }

  /**
   * Builds a client from resolved objects; because get goes through here, a change to the
   * AcvApiClient constructor needs only this call and its parameter list updated.
   */
  public static AcvApiClient newInstance(Retrofit retrofit, AuctionApi auctionApi,
      AuctionListApi auctionListApi, SearchApi searchApi, FiltersApi filtersApi, BidApi bidApi,
      CreateAuctionApi createAuctionApi, LaunchAuctionApi launchAuctionApi) {
    return new AcvApiClient(retrofit, auctionApi, auctionListApi, searchApi, filtersApi, bidApi, createAuctionApi, launchAuctionApi);
  }
}
