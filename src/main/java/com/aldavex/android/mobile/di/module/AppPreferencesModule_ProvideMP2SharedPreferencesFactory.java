/*
 * Supplies SharedPreferences to the Dagger graph by taking a Context from its provider and passing
 * it to the module's provideMP2SharedPreferences. Construction only stores the module and the
 * provider, and nothing is cached. Each get() therefore resolves a fresh Context and calls the
 * module again.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideMP2SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesModule_ProvideMP2SharedPreferencesFactory(AppPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched only now, so creating this factory never touches the context binding.
    return provideMP2SharedPreferences(module, contextProvider.get());
  }

  public static AppPreferencesModule_ProvideMP2SharedPreferencesFactory create(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    return new AppPreferencesModule_ProvideMP2SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideMP2SharedPreferences(AppPreferencesModule module,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws here, so null never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideMP2SharedPreferences(context));
  }
}
