/*
 * Hands Dagger a GroupedGalleryManager created by UsesCasesModule's no-argument provider method;
 * neither get() nor the static helper needs dependencies.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.GroupedGalleryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsesCasesModule_ProvideGroupedGalleryManagerFactory implements Factory<GroupedGalleryManager> {
  private final UsesCasesModule module;

  public UsesCasesModule_ProvideGroupedGalleryManagerFactory(UsesCasesModule module) {
    this.module = module;
  }

  @Override
  public GroupedGalleryManager get() {
    return provideGroupedGalleryManager(module);
  }

  public static UsesCasesModule_ProvideGroupedGalleryManagerFactory create(UsesCasesModule module) {
    return new UsesCasesModule_ProvideGroupedGalleryManagerFactory(module);
  }

  public static GroupedGalleryManager provideGroupedGalleryManager(UsesCasesModule instance) {
    // A null from the module is turned into a NullPointerException here rather than being returned
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupedGalleryManager());
  }
}
