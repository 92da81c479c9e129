/*
 * Supplies SharedPreferences to Dagger by resolving a Context from its provider and passing it to
 * AppPreferencesModule.provideSharedPreferences.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesModule_ProvideSharedPreferencesFactory(AppPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AppPreferencesModule_ProvideSharedPreferencesFactory create(AppPreferencesModule module,
      Provider<Context> contextProvider) {
    return new AppPreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module method raises NullPointerException here rather than reaching a
   * consumer.
   */
  public static SharedPreferences provideSharedPreferences(AppPreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
