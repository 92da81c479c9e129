/*
 * Factory for the dev settings SharedPreferences: each get() takes a Context from its provider and
 * calls AppPreferencesModule.provideDevSettingsPreferences with it.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideDevSettingsPreferencesFactory implements Factory<SharedPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesModule_ProvideDevSettingsPreferencesFactory(AppPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Runs the provider and the module method on every call; this factory stores nothing.
    return provideDevSettingsPreferences(module, contextProvider.get());
  }

  public static AppPreferencesModule_ProvideDevSettingsPreferencesFactory create(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    return new AppPreferencesModule_ProvideDevSettingsPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDevSettingsPreferences(AppPreferencesModule instance,
      Context context) {
    // A null result from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDevSettingsPreferences(context));
  }
}
