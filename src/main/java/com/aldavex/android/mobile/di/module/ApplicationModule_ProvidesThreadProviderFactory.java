/*
 * Supplies the ThreadProvider from ApplicationModule, which returns a new RxThreadScheduler. This
 * class calls the module on every get() and keeps nothing, so it gives no sharing on its own.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesThreadProviderFactory implements Factory<ThreadProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesThreadProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadProvider get() {
    return providesThreadProvider(module);
  }

  public static ApplicationModule_ProvidesThreadProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesThreadProviderFactory(module);
  }

  public static ThreadProvider providesThreadProvider(ApplicationModule module) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesThreadProvider());
  }
}
