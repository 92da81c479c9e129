/*
 * Builds the OkHttpClient returned by NetworkClientModule's provideBlankUrlClient, whose only
 * input is a DebugLoggingInterface taken from its provider. Nothing is cached here: each get call
 * asks the provider again and calls the module again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.DebugLoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideBlankUrlClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<DebugLoggingInterface> debugProvider;

  public NetworkClientModule_ProvideBlankUrlClientFactory(NetworkClientModule module,
      Provider<DebugLoggingInterface> debugProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
  }

  @Override
  public OkHttpClient get() {
    // The debug logging dependency is resolved lazily, at the moment a client is requested.
    return provideBlankUrlClient(module, debugProvider.get());
  }

  public static NetworkClientModule_ProvideBlankUrlClientFactory create(NetworkClientModule module,
      Provider<DebugLoggingInterface> debugProvider) {
    return new NetworkClientModule_ProvideBlankUrlClientFactory(module, debugProvider);
  }

  public static OkHttpClient provideBlankUrlClient(NetworkClientModule instance,
      DebugLoggingInterface dli) {
    // A null from the module becomes a NullPointerException, so any value returned here is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlankUrlClient(dli));
  }
}
