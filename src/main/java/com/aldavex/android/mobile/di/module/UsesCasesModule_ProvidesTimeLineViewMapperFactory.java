/*
 * Supplies TimeLineViewMapper by passing PlatformResources from its provider to
 * UsesCasesModule.providesTimeLineViewMapper whenever get() is called. A null module result is
 * rejected through checkNotNullFromProvides.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.postAuctionFinalization.TimeLineViewMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesTimeLineViewMapperFactory implements Factory<TimeLineViewMapper> {
  private final UsesCasesModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  public UsesCasesModule_ProvidesTimeLineViewMapperFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public TimeLineViewMapper get() {
    // The resources are resolved lazily here, not when the factory is built, and the module method
    // runs on each call.
    return providesTimeLineViewMapper(module, platformResourcesProvider.get());
  }

  public static UsesCasesModule_ProvidesTimeLineViewMapperFactory create(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider) {
    return new UsesCasesModule_ProvidesTimeLineViewMapperFactory(module, platformResourcesProvider);
  }

  public static TimeLineViewMapper providesTimeLineViewMapper(UsesCasesModule instance,
      PlatformResources platformResources) {
    // Static path for a caller that already holds PlatformResources; the null check is the same as
    // in get().
    return Preconditions.checkNotNullFromProvides(instance.providesTimeLineViewMapper(platformResources));
  }
}
