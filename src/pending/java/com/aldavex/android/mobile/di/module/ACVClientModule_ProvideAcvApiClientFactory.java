/*
 * Builds an AcvApiClient for Dagger from a Retrofit instance and five API objects, which it hands
 * to ACVClientModule.provideAcvApiClient. Each dependency arrives as a Provider held in a final
 * field. get() resolves all six providers in a fixed order on every call and passes the values to
 * the static provideAcvApiClient, which calls the module and rejects a null result. This class
 * keeps no cached value, so any reuse of one client across calls depends on the providers and on
 * how this factory is wrapped.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.api.AuctionApi;
import com.aldavex.android.remote.api.AuctionListApi;
import com.aldavex.android.remote.api.BidApi;
import com.aldavex.android.remote.api.FiltersApi;
import com.aldavex.android.remote.api.SearchApi;
import com.aldavex.android.remote.client.AcvApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ACVClientModule_ProvideAcvApiClientFactory implements Factory<AcvApiClient> {
  /**
   * Module instance that does the actual construction; get() passes it to the static helper rather
   * than calling it directly.
   */
  private final ACVClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuctionApi> auctionApiProvider;

  private final Provider<FiltersApi> filtersApiProvider;

  private final Provider<AuctionListApi> listApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<BidApi> bidApiProvider;

  public ACVClientModule_ProvideAcvApiClientFactory(
      ACVClientModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuctionApi> auctionApiProvider,
      Provider<FiltersApi> filtersApiProvider,
      Provider<AuctionListApi> listApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<BidApi> bidApiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.filtersApiProvider = filtersApiProvider;
    this.listApiProvider = listApiProvider;
    this.searchApiProvider = searchApiProvider;
    this.bidApiProvider = bidApiProvider;
  }

  @Override
  public AcvApiClient get() {
    // Arguments are evaluated left to right, so the Retrofit provider is called first and an
    // exception from any provider stops the module method from running.
    return provideAcvApiClient(
        module,
        retrofitProvider.get(),
        auctionApiProvider.get(),
        filtersApiProvider.get(),
        listApiProvider.get(),
        searchApiProvider.get(),
        bidApiProvider.get());
  }

  /**
   * Only stores the module and the providers; none of the providers is called until get() runs.
   */
  public static ACVClientModule_ProvideAcvApiClientFactory create(
      ACVClientModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuctionApi> auctionApiProvider,
      Provider<FiltersApi> filtersApiProvider,
      Provider<AuctionListApi> listApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<BidApi> bidApiProvider) {
    return new ACVClientModule_ProvideAcvApiClientFactory(
        module,
        retrofitProvider,
        auctionApiProvider,
        filtersApiProvider,
        listApiProvider,
        searchApiProvider,
        bidApiProvider);
  }

  /**
   * Also usable by callers that already hold resolved values, skipping the providers entirely.
   */
  public static AcvApiClient provideAcvApiClient(
      ACVClientModule instance,
      Retrofit retrofit,
      AuctionApi auctionApi,
      FiltersApi filtersApi,
      AuctionListApi listApi,
      SearchApi searchApi,
      BidApi bidApi) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideAcvApiClient(
            retrofit, auctionApi, filtersApi, listApi, searchApi, bidApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
