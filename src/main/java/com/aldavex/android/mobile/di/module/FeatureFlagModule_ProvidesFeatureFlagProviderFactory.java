/*
 * Produces the FeatureFlagProvider binding from an FFUseCase. get() obtains the use case from
 * flagsProvider and hands it to FeatureFlagModule.providesFeatureFlagProvider through the static
 * helper, which refuses a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.featureflag.usecase.FFUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvidesFeatureFlagProviderFactory implements Factory<FeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<FFUseCase> flagsProvider;

  public FeatureFlagModule_ProvidesFeatureFlagProviderFactory(FeatureFlagModule module,
      Provider<FFUseCase> flagsProvider) {
    this.module = module;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    // The FFUseCase is fetched on every call. Whether it is a shared or a new instance depends on
    // how flagsProvider is scoped, not on this class.
    return providesFeatureFlagProvider(module, flagsProvider.get());
  }

  public static FeatureFlagModule_ProvidesFeatureFlagProviderFactory create(FeatureFlagModule module,
      Provider<FFUseCase> flagsProvider) {
    return new FeatureFlagModule_ProvidesFeatureFlagProviderFactory(module, flagsProvider);
  }

  public static FeatureFlagProvider providesFeatureFlagProvider(FeatureFlagModule instance,
      FFUseCase flagsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlagProvider(flagsProvider));
  }
}
