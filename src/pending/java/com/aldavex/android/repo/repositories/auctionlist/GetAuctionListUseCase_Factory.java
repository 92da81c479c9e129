/*
 * Assembles GetAuctionListUseCase from three providers: an AcvApiClient, an AuctionDao and a
 * PerlApiClient. The factory keeps the providers unresolved until get, which pulls one value from
 * each and passes them to newInstance in constructor order; newInstance also serves callers that
 * already hold all three.
 */
package com.aldavex.android.repo.repositories.auctionlist;

import com.aldavex.android.database.dao.AuctionDao;
import com.aldavex.android.remote.client.AcvApiClient;
import com.aldavex.android.remote.client.PerlApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuctionListUseCase_Factory implements Factory<GetAuctionListUseCase> {
  private final Provider<AcvApiClient> acvApiClientProvider;

  /**
   * Supplies the DAO that reaches the use case as its localAuctions argument.
   */
  private final Provider<AuctionDao> localAuctionsProvider;

  private final Provider<PerlApiClient> perlApiClientProvider;

  public GetAuctionListUseCase_Factory(Provider<AcvApiClient> acvApiClientProvider,
      Provider<AuctionDao> localAuctionsProvider,
      Provider<PerlApiClient> perlApiClientProvider) {
    this.acvApiClientProvider = acvApiClientProvider;
    this.localAuctionsProvider = localAuctionsProvider;
    this.perlApiClientProvider = perlApiClientProvider;
  }

  @Override
  public GetAuctionListUseCase get() {
    // Providers are asked in the order ACV client, DAO, Perl client on every call, and each call
    // yields a new use case.
    return newInstance(acvApiClientProvider.get(), localAuctionsProvider.get(), perlApiClientProvider.get());
  }

  public static GetAuctionListUseCase_Factory create(Provider<AcvApiClient> acvApiClientProvider,
      Provider<AuctionDao> localAuctionsProvider, Provider<PerlApiClient> perlApiClientProvider) {
    return new GetAuctionListUseCase_Factory(acvApiClientProvider, localAuctionsProvider, perlApiClientProvider);
  }

  public static GetAuctionListUseCase newInstance(AcvApiClient acvApiClient,
      AuctionDao localAuctions, PerlApiClient perlApiClient) {
    return new GetAuctionListUseCase(acvApiClient, localAuctions, perlApiClient);
  }
}
