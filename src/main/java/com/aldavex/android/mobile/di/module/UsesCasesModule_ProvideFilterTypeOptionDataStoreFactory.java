/*
 * Builds a FilterTypeOptionDataStore for Dagger. get() takes the current PlatformResources from
 * its provider and passes it to UsesCasesModule.provideFilterTypeOptionDataStore. This store comes
 * from the filters package and is a different type from the condition filter store.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.marketplace.search.filters.FilterTypeOptionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideFilterTypeOptionDataStoreFactory implements Factory<FilterTypeOptionDataStore> {
  private final UsesCasesModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  public UsesCasesModule_ProvideFilterTypeOptionDataStoreFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public FilterTypeOptionDataStore get() {
    // Resolves PlatformResources on each call, so the factory itself holds no resources instance.
    return provideFilterTypeOptionDataStore(module, platformResourcesProvider.get());
  }

  /**
   * Equivalent to the constructor; Dagger component code can use it to wire the factory without
   * naming the constructor.
   */
  public static UsesCasesModule_ProvideFilterTypeOptionDataStoreFactory create(
      UsesCasesModule module, Provider<PlatformResources> platformResourcesProvider) {
    return new UsesCasesModule_ProvideFilterTypeOptionDataStoreFactory(module, platformResourcesProvider);
  }

  public static FilterTypeOptionDataStore provideFilterTypeOptionDataStore(UsesCasesModule instance,
      PlatformResources platformResources) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterTypeOptionDataStore(platformResources));
  }
}
