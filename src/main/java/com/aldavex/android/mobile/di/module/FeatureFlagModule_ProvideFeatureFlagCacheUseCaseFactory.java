/*
 * Builds a FeatureFlagCacheUseCase from SharedPreferences. get() pulls the preferences from
 * prefsProvider and passes them to FeatureFlagModule.provideFeatureFlagCacheUseCase through the
 * static method of the same name.
 */
package com.aldavex.android.mobile.di.module;

import android.content.SharedPreferences;

import com.aldavex.android.mobile.featureflag.usecase.FeatureFlagCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideFeatureFlagCacheUseCaseFactory implements Factory<FeatureFlagCacheUseCase> {
  private final FeatureFlagModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public FeatureFlagModule_ProvideFeatureFlagCacheUseCaseFactory(FeatureFlagModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FeatureFlagCacheUseCase get() {
    // The preferences are resolved only when a cache use case is requested, so building the
    // factory does not touch SharedPreferences.
    return provideFeatureFlagCacheUseCase(module, prefsProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagCacheUseCaseFactory create(
      FeatureFlagModule module, Provider<SharedPreferences> prefsProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagCacheUseCaseFactory(module, prefsProvider);
  }

  public static FeatureFlagCacheUseCase provideFeatureFlagCacheUseCase(FeatureFlagModule instance,
      SharedPreferences prefs) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagCacheUseCase(prefs));
  }
}
