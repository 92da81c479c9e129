/*
 * Supplies a HistoryEventsMapper by resolving PlatformResources and passing it to
 * UsesCasesModule's providesEventsMapper.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.HistoryEventsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesEventsMapperFactory implements Factory<HistoryEventsMapper> {
  private final UsesCasesModule module;

  /**
   * Held as a Provider rather than a value, so PlatformResources is not resolved until get is
   * called.
   */
  private final Provider<PlatformResources> platformResourcesProvider;

  public UsesCasesModule_ProvidesEventsMapperFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public HistoryEventsMapper get() {
    // Each get resolves PlatformResources again and asks the module for a new mapper; nothing is
    // cached in this factory.
    return providesEventsMapper(module, platformResourcesProvider.get());
  }

  public static UsesCasesModule_ProvidesEventsMapperFactory create(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    return new UsesCasesModule_ProvidesEventsMapperFactory(module, platformResourcesProvider);
  }

  public static HistoryEventsMapper providesEventsMapper(UsesCasesModule instance,
      PlatformResources platformResources) {
    // A null mapper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsMapper(platformResources));
  }
}
