/*
 * Factory for the feature flag SharedPreferences: each get() takes a Context and calls
 * AppPreferencesModule.provideFeatureFlagSharedPreferences, so flag storage is opened through the
 * module each time it is requested.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideFeatureFlagSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesModule_ProvideFeatureFlagSharedPreferencesFactory(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept, so two get() calls run the module method twice.
    return provideFeatureFlagSharedPreferences(module, contextProvider.get());
  }

  public static AppPreferencesModule_ProvideFeatureFlagSharedPreferencesFactory create(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    return new AppPreferencesModule_ProvideFeatureFlagSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideFeatureFlagSharedPreferences(AppPreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagSharedPreferences(context));
  }
}
