/*
 * Supplies a LegacyAuctionMapper from UsesCasesModule, which needs no injected dependencies for
 * it. get() simply calls the static provide method, which calls the module and rejects null.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.LegacyAuctionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvidesAuctionLegacyMapper$app_storeReleaseFactory implements Factory<LegacyAuctionMapper> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvidesAuctionLegacyMapper$app_storeReleaseFactory(
      UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public LegacyAuctionMapper get() {
    // Every call asks the module again, because no instance is kept here.
    return providesAuctionLegacyMapper$app_storeRelease(module);
  }

  public static UsesCasesModule_ProvidesAuctionLegacyMapper$app_storeReleaseFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvidesAuctionLegacyMapper$app_storeReleaseFactory(module);
  }

  public static LegacyAuctionMapper providesAuctionLegacyMapper$app_storeRelease(
      UsesCasesModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAuctionLegacyMapper$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
