/*
 * Supplies the ViewModel from ViewModelModule's NegotiationAndOffers provide method as a
 * Factory<ViewModel>, with a single OffersNegotiationsDataStore as its input. Each get() resolves
 * the data store and passes it with the held module to the static provide method.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNegotiationAndOffersViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OffersNegotiationsDataStore> offersDataStoreProvider;

  public ViewModelModule_ProvideNegotiationAndOffersViewModel$app_storeReleaseFactory(
      ViewModelModule module,
      Provider<OffersNegotiationsDataStore> offersDataStoreProvider) {
    this.module = module;
    this.offersDataStoreProvider = offersDataStoreProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is asked again on each call; whether that returns the same data store the
    // offers list factory receives depends on the binding's scope, not on this class.
    return provideNegotiationAndOffersViewModel$app_storeRelease(module, offersDataStoreProvider.get());
  }

  public static ViewModelModule_ProvideNegotiationAndOffersViewModel$app_storeReleaseFactory create(
      ViewModelModule module,
      Provider<OffersNegotiationsDataStore> offersDataStoreProvider) {
    return new ViewModelModule_ProvideNegotiationAndOffersViewModel$app_storeReleaseFactory(module, offersDataStoreProvider);
  }

  public static ViewModel provideNegotiationAndOffersViewModel$app_storeRelease(
      ViewModelModule module, OffersNegotiationsDataStore offersDataStore) {
    // A null from the module becomes a NullPointerException here rather than a null ViewModel
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideNegotiationAndOffersViewModel$app_storeRelease(offersDataStore));
  }
}
