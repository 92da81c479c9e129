/*
 * Supplies an OffersNegotiationsDataStore from UsesCasesModule's no-argument
 * providesOffersNegotiationsDataStore; the module is the only state kept.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.myacv.offers.OffersNegotiationsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvidesOffersNegotiationsDataStoreFactory implements Factory<OffersNegotiationsDataStore> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvidesOffersNegotiationsDataStoreFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public OffersNegotiationsDataStore get() {
    // This factory does not cache, so each get calls the module again. Whether callers share one
    // data store depends on what the module method returns.
    return providesOffersNegotiationsDataStore(module);
  }

  public static UsesCasesModule_ProvidesOffersNegotiationsDataStoreFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvidesOffersNegotiationsDataStoreFactory(module);
  }

  public static OffersNegotiationsDataStore providesOffersNegotiationsDataStore(
      UsesCasesModule instance) {
    // A null store is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOffersNegotiationsDataStore());
  }
}
