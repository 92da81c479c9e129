/*
 * Supplies the OkHttpClient from NetworkClientModule's provideNoAuthClient, which receives only a
 * build info interceptor and a debug logging interface, with no auth, login or retry interceptor
 * passed in. The providers are stored at construction and called on each get.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideNoAuthClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<BuildInfoInterceptor> andInfoProvider;

  private final Provider<DebugLoggingInterface> debugProvider;

  public NetworkClientModule_ProvideNoAuthClientFactory(NetworkClientModule module,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    this.module = module;
    this.andInfoProvider = andInfoProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public OkHttpClient get() {
    // Build info is resolved before debug logging. Both are fetched fresh on every call, so any
    // sharing depends on the providers' scopes.
    return provideNoAuthClient(module, andInfoProvider.get(), debugProvider.get());
  }

  public static NetworkClientModule_ProvideNoAuthClientFactory create(NetworkClientModule module,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    return new NetworkClientModule_ProvideNoAuthClientFactory(module, andInfoProvider, debugProvider);
  }

  public static OkHttpClient provideNoAuthClient(NetworkClientModule instance,
      BuildInfoInterceptor andInfoInterceptor, DebugLoggingInterface dli) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoAuthClient(andInfoInterceptor, dli));
  }
}
