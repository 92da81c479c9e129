/*
 * Supplies the auction merchandising ViewModel by pairing a ViewModelModule instance with
 * providers for the remote data store, thread provider and error reporter. On every call, get()
 * resolves the three providers in that order and routes them through the static provide method to
 * the module. The module's result is rejected if null.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.auction.merchandising.AuctionMerchandisingRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAuctionMerchandisingViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Used as an instance, so it must be non-null by the time get() runs; the constructor does not
   * check it.
   */
  private final ViewModelModule module;

  private final Provider<AuctionMerchandisingRemoteDataStore> auctionMerchandisingRemoteDataStoreProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public ViewModelModule_ProvideAuctionMerchandisingViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<AuctionMerchandisingRemoteDataStore> auctionMerchandisingRemoteDataStoreProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    // Stores references only; resolving the dependencies is deferred to get().
    this.module = module;
    this.auctionMerchandisingRemoteDataStoreProvider = auctionMerchandisingRemoteDataStoreProvider;
    this.threadProvider = threadProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ViewModel get() {
    // If a provider throws, the later ones are not resolved and the module method does not run.
    return provideAuctionMerchandisingViewModel$app_storeRelease(module, auctionMerchandisingRemoteDataStoreProvider.get(), threadProvider.get(), errorReporterProvider.get());
  }

  public static ViewModelModule_ProvideAuctionMerchandisingViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<AuctionMerchandisingRemoteDataStore> auctionMerchandisingRemoteDataStoreProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new ViewModelModule_ProvideAuctionMerchandisingViewModel$app_storeReleaseFactory(module, auctionMerchandisingRemoteDataStoreProvider, threadProvider, errorReporterProvider);
  }

  /**
   * Usable directly when the data store, thread provider and error reporter are already in hand,
   * bypassing the providers.
   */
  public static ViewModel provideAuctionMerchandisingViewModel$app_storeRelease(
      ViewModelModule module,
      AuctionMerchandisingRemoteDataStore auctionMerchandisingRemoteDataStore,
      ThreadProvider threadProvider, ErrorReportingProvider errorReportingProvider) {
    // Throws NullPointerException rather than letting a null ViewModel out of the factory.
    return Preconditions.checkNotNullFromProvides(module.provideAuctionMerchandisingViewModel$app_storeRelease(auctionMerchandisingRemoteDataStore, threadProvider, errorReportingProvider));
  }
}
