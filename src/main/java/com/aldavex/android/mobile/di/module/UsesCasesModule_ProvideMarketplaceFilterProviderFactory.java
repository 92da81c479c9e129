/*
 * Obtains a QuickSearchDataStore from UsesCasesModule.provideMarketplaceFilterProvider, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvideMarketplaceFilterProviderFactory implements Factory<QuickSearchDataStore> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvideMarketplaceFilterProviderFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public QuickSearchDataStore get() {
    return provideMarketplaceFilterProvider(module);
  }

  public static UsesCasesModule_ProvideMarketplaceFilterProviderFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvideMarketplaceFilterProviderFactory(module);
  }

  /**
   * The module method is invoked on every call; a null return throws a NullPointerException
   * instead of being injected.
   */
  public static QuickSearchDataStore provideMarketplaceFilterProvider(UsesCasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceFilterProvider());
  }
}
