/*
 * Supplies the OkHttpClient from NetworkClientModule's provideJwtClient, built from a JWT auth
 * interceptor, a build info interceptor and a debug logging interface. Unlike the ent client
 * factory, it passes no retry interceptor. The providers are kept as given and resolved on each
 * get call, so the module method runs once per request for a client.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideJwtClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<JWTAuthInterceptor> authInterceptorProvider;

  private final Provider<BuildInfoInterceptor> andInfoProvider;

  private final Provider<DebugLoggingInterface> debugProvider;

  public NetworkClientModule_ProvideJwtClientFactory(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.andInfoProvider = andInfoProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the three providers in argument order: auth first, then build info, then debug
    // logging.
    return provideJwtClient(module, authInterceptorProvider.get(), andInfoProvider.get(), debugProvider.get());
  }

  public static NetworkClientModule_ProvideJwtClientFactory create(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    return new NetworkClientModule_ProvideJwtClientFactory(module, authInterceptorProvider, andInfoProvider, debugProvider);
  }

  public static OkHttpClient provideJwtClient(NetworkClientModule instance,
      JWTAuthInterceptor authInterceptor, BuildInfoInterceptor andInfoInterceptor,
      DebugLoggingInterface dli) {
    // A null from the module becomes a NullPointerException here rather than a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtClient(authInterceptor, andInfoInterceptor, dli));
  }
}
