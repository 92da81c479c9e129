/*
 * Factory for FeatureFlagProvider. get() reads a Context from contextProvider, hands it to
 * ApplicationModule.providesFeatureFlagProvider and null-checks the result. create() builds the
 * factory, and the static method runs the module call and check without one.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFeatureFlagProviderFactory implements Factory<FeatureFlagProvider> {
  private final ApplicationModule module;

  /**
   * Queried once per get() for the Context that the module method needs.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesFeatureFlagProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    // Nothing is cached here, so each call asks the module again.
    return providesFeatureFlagProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesFeatureFlagProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesFeatureFlagProviderFactory(module, contextProvider);
  }

  public static FeatureFlagProvider providesFeatureFlagProvider(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesFeatureFlagProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
