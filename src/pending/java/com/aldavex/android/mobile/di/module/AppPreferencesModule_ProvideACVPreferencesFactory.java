/*
 * Factory for AppPreferences. get() pulls a Context and a Moshi from their providers, passes both
 * to AppPreferencesModule.provideACVPreferences and rejects a null result. create() builds the
 * factory from the module and both providers, and the static provideACVPreferences runs the module
 * call and check without a factory.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.preferences.AppPreferences;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesModule_ProvideACVPreferencesFactory implements Factory<AppPreferences> {
  private final AppPreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppPreferencesModule_ProvideACVPreferencesFactory(AppPreferencesModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppPreferences get() {
    // Java evaluates arguments left to right, so contextProvider is queried before moshiProvider,
    // each once per call.
    return provideACVPreferences(module, contextProvider.get(), moshiProvider.get());
  }

  public static AppPreferencesModule_ProvideACVPreferencesFactory create(
      AppPreferencesModule module, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AppPreferencesModule_ProvideACVPreferencesFactory(module, contextProvider, moshiProvider);
  }

  public static AppPreferences provideACVPreferences(AppPreferencesModule instance, Context context,
      Moshi moshi) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideACVPreferences(context, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
