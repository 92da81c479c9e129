/*
 * Factory for the account deactivation SharedPreferences: each get() fetches a Context and passes
 * it to AppPreferencesModule.provideAccountDeactivationSharedPreferences. The return type alone
 * does not set it apart from the other SharedPreferences factories.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideAccountDeactivationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesModule_ProvideAccountDeactivationSharedPreferencesFactory(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested anew on each call; no preferences object is cached here.
    return provideAccountDeactivationSharedPreferences(module, contextProvider.get());
  }

  public static AppPreferencesModule_ProvideAccountDeactivationSharedPreferencesFactory create(
      AppPreferencesModule module, Provider<Context> contextProvider) {
    return new AppPreferencesModule_ProvideAccountDeactivationSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAccountDeactivationSharedPreferences(
      AppPreferencesModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDeactivationSharedPreferences(context));
  }
}
