/*
 * Dagger factory that builds an AuthInterceptor from an AppPreferences provider and a String
 * provider for the version name.
 */
package com.aldavex.android.remote.interceptor;

import com.aldavex.android.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AppPreferences> sessionPrefsProvider;

  private final Provider<String> versionNameProvider;

  public AuthInterceptor_Factory(
      Provider<AppPreferences> sessionPrefsProvider, Provider<String> versionNameProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Preferences are read first, then the version name, and a new interceptor is returned on
    // every call.
    return newInstance(sessionPrefsProvider.get(), versionNameProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AppPreferences> sessionPrefsProvider, Provider<String> versionNameProvider) {
    return new AuthInterceptor_Factory(sessionPrefsProvider, versionNameProvider);
  }

  /**
   * Lets callers construct an interceptor directly from values they already hold, without
   * providers.
   */
  public static AuthInterceptor newInstance(AppPreferences sessionPrefs, String versionName) {
    return new AuthInterceptor(sessionPrefs, versionName);
  }
}
