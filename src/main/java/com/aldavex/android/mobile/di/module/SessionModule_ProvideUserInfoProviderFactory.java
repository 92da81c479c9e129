/*
 * Creates the UserInfoProvider binding from SessionModule, feeding it a UserPreferenceProvider, an
 * ErrorReportingProvider and a kotlinx Json instance. The three providers are held unresolved and
 * only queried inside get, in declaration order, before the module call; the result is
 * null-checked.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.auth.usecase.UserPreferenceProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideUserInfoProviderFactory implements Factory<UserInfoProvider> {
  private final SessionModule module;

  private final Provider<UserPreferenceProvider> preferencesProvider;

  private final Provider<ErrorReportingProvider> errorReportingProviderProvider;

  /**
   * Json serializer handed through unchanged to the module.
   */
  private final Provider<Json> jsonProvider;

  public SessionModule_ProvideUserInfoProviderFactory(SessionModule module,
      Provider<UserPreferenceProvider> preferencesProvider,
      Provider<ErrorReportingProvider> errorReportingProviderProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.errorReportingProviderProvider = errorReportingProviderProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UserInfoProvider get() {
    return provideUserInfoProvider(module, preferencesProvider.get(), errorReportingProviderProvider.get(), jsonProvider.get());
  }

  public static SessionModule_ProvideUserInfoProviderFactory create(SessionModule module,
      Provider<UserPreferenceProvider> preferencesProvider,
      Provider<ErrorReportingProvider> errorReportingProviderProvider,
      Provider<Json> jsonProvider) {
    return new SessionModule_ProvideUserInfoProviderFactory(module, preferencesProvider, errorReportingProviderProvider, jsonProvider);
  }

  /**
   * A null from the module method is turned into NullPointerException.
   */
  public static UserInfoProvider provideUserInfoProvider(SessionModule instance, UserPreferenceProvider preferences, ErrorReportingProvider errorReportingProvider, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoProvider(preferences, errorReportingProvider, json));
  }
}
