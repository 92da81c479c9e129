/*
 * Obtains a PostAuctionFinalizationCache from UsesCasesModule.providePostAuctionFinalizationCache,
 * which needs no dependencies, so the factory keeps only the module reference.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.usecase.repositories.postauction.PostAuctionFinalizationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvidePostAuctionFinalizationCacheFactory implements Factory<PostAuctionFinalizationCache> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvidePostAuctionFinalizationCacheFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public PostAuctionFinalizationCache get() {
    // The module method is called on every get(); nothing in this factory keeps the cache, so
    // sharing one cache depends on the module or on how the graph wraps this factory.
    return providePostAuctionFinalizationCache(module);
  }

  public static UsesCasesModule_ProvidePostAuctionFinalizationCacheFactory create(
      UsesCasesModule module) {
    return new UsesCasesModule_ProvidePostAuctionFinalizationCacheFactory(module);
  }

  public static PostAuctionFinalizationCache providePostAuctionFinalizationCache(
      UsesCasesModule instance) {
    // A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePostAuctionFinalizationCache());
  }
}
