/*
 * Produces UserPreferenceProvider by passing SharedPreferences, an error reporter and a Json
 * instance to SessionModule.provideUserPreferenceProvider. Dependencies stay as Providers until
 * get, which resolves them in the order preferences, error reporting, json and then invokes the
 * module.
 */
package com.aldavex.android.mobile.di.module;

import android.content.SharedPreferences;
import com.aldavex.android.core.auth.usecase.UserPreferenceProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideUserPreferenceProviderFactory implements Factory<UserPreferenceProvider> {
  private final SessionModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Stores the providers without calling them, so building this factory never forces
   * SharedPreferences or Json to be created.
   */
  public SessionModule_ProvideUserPreferenceProviderFactory(SessionModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.errorReportingProvider = errorReportingProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserPreferenceProvider get() {
    return provideUserPreferenceProvider(module, preferencesProvider.get(), errorReportingProvider.get(), jsonProvider.get());
  }

  public static SessionModule_ProvideUserPreferenceProviderFactory create(SessionModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ErrorReportingProvider> errorReportingProvider,
      Provider<Json> jsonProvider) {
    return new SessionModule_ProvideUserPreferenceProviderFactory(module, preferencesProvider, errorReportingProvider, jsonProvider);
  }

  /**
   * A component can call this directly with already-resolved arguments; a null result throws
   * NullPointerException instead of propagating.
   */
  public static UserPreferenceProvider provideUserPreferenceProvider(SessionModule instance, SharedPreferences preferences, ErrorReportingProvider errorReporting, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferenceProvider(preferences, errorReporting, json));
  }
}
