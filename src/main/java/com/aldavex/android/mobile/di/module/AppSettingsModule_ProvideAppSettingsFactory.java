/*
 * Hands out the AppSettingsWrapper from AppSettingsModule by calling its provideAppSettings on
 * every get(). This class keeps no instance, so it does not itself apply the module's singleton
 * scope.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.util.AppSettingsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsModule_ProvideAppSettingsFactory implements Factory<AppSettingsWrapper> {
  private final AppSettingsModule module;

  public AppSettingsModule_ProvideAppSettingsFactory(AppSettingsModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsWrapper get() {
    return provideAppSettings(module);
  }

  public static AppSettingsModule_ProvideAppSettingsFactory create(AppSettingsModule module) {
    return new AppSettingsModule_ProvideAppSettingsFactory(module);
  }

  public static AppSettingsWrapper provideAppSettings(AppSettingsModule module) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideAppSettings());
  }
}
