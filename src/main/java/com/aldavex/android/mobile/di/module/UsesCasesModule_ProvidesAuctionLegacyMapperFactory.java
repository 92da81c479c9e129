/*
 * Supplies a LegacyAuctionMapper by calling UsesCasesModule's no-argument
 * providesAuctionLegacyMapper, with no other dependencies to resolve.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.LegacyAuctionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvidesAuctionLegacyMapperFactory implements Factory<LegacyAuctionMapper> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvidesAuctionLegacyMapperFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public LegacyAuctionMapper get() {
    // The module is called again on every get, because nothing is stored between calls.
    return providesAuctionLegacyMapper(module);
  }

  public static UsesCasesModule_ProvidesAuctionLegacyMapperFactory create(UsesCasesModule module) {
    return new UsesCasesModule_ProvidesAuctionLegacyMapperFactory(module);
  }

  public static LegacyAuctionMapper providesAuctionLegacyMapper(UsesCasesModule instance) {
    // A null return from the module is rejected with a NullPointerException and is not injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAuctionLegacyMapper());
  }
}
