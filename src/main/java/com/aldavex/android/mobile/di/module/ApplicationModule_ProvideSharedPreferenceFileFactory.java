/*
 * Exposes the SharedPreferences file name from ApplicationModule as a Factory. It calls the module
 * on every get(), and because the module returns a constant, each call yields an equal string.
 */
package com.aldavex.android.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferenceFileFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferenceFileFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSharedPreferenceFile(module);
  }

  public static ApplicationModule_ProvideSharedPreferenceFileFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferenceFileFactory(module);
  }

  public static String provideSharedPreferenceFile(ApplicationModule module) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferenceFile());
  }
}
