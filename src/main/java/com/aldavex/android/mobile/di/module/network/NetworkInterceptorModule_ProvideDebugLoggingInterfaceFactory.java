/*
 * Supplies a DebugLoggingInterface, the type every client factory above takes, built by
 * NetworkInterceptorModule's provideDebugLoggingInterface from Android SharedPreferences. The
 * preferences are resolved from their provider on each get call, and nothing is cached.
 */
package com.aldavex.android.mobile.di.module.network;

import android.content.SharedPreferences;

import com.aldavex.android.remote.interceptor.DebugLoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInterceptorModule_ProvideDebugLoggingInterfaceFactory implements Factory<DebugLoggingInterface> {
  private final NetworkInterceptorModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public NetworkInterceptorModule_ProvideDebugLoggingInterfaceFactory(
      NetworkInterceptorModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DebugLoggingInterface get() {
    // SharedPreferences are fetched only when a logging interface is requested, not when the
    // factory is created.
    return provideDebugLoggingInterface(module, prefsProvider.get());
  }

  public static NetworkInterceptorModule_ProvideDebugLoggingInterfaceFactory create(
      NetworkInterceptorModule module, Provider<SharedPreferences> prefsProvider) {
    return new NetworkInterceptorModule_ProvideDebugLoggingInterfaceFactory(module, prefsProvider);
  }

  public static DebugLoggingInterface provideDebugLoggingInterface(NetworkInterceptorModule instance,
      SharedPreferences preferences) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugLoggingInterface(preferences));
  }
}
