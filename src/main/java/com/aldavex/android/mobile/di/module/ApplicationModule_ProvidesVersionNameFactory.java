/*
 * Exposes the @VersionName string from ApplicationModule, calling the module on every get().
 * Because the module returns a literal, repeated calls give equal values.
 */
package com.aldavex.android.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesVersionNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesVersionNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesVersionName(module);
  }

  public static ApplicationModule_ProvidesVersionNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesVersionNameFactory(module);
  }

  public static String providesVersionName(ApplicationModule module) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(module.providesVersionName());
  }
}
