/*
 * Assembles the OkHttpClient returned by NetworkClientModule's provideEntClient from four
 * dependencies: a JWT auth interceptor, a retry interceptor, a build info interceptor and a debug
 * logging interface. get resolves all four providers and hands the results to the static
 * provideEntClient, which calls the module and rejects a null result. The constructor and create
 * only store the providers, so no dependency is built until get runs.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor;
import com.aldavex.android.remote.interceptor.RetryInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideEntClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<JWTAuthInterceptor> authInterceptorProvider;

  private final Provider<RetryInterceptor> retryProvider;

  private final Provider<BuildInfoInterceptor> andInfoProvider;

  private final Provider<DebugLoggingInterface> debugProvider;

  public NetworkClientModule_ProvideEntClientFactory(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.retryProvider = retryProvider;
    this.andInfoProvider = andInfoProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the auth interceptor is resolved first, then
    // retry, build info and debug logging. An exception from one provider stops the later ones
    // from being resolved.
    return provideEntClient(module, authInterceptorProvider.get(), retryProvider.get(), andInfoProvider.get(), debugProvider.get());
  }

  public static NetworkClientModule_ProvideEntClientFactory create(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<RetryInterceptor> retryProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    return new NetworkClientModule_ProvideEntClientFactory(module, authInterceptorProvider, retryProvider, andInfoProvider, debugProvider);
  }

  public static OkHttpClient provideEntClient(NetworkClientModule instance,
      JWTAuthInterceptor authInterceptor, RetryInterceptor retry,
      BuildInfoInterceptor andInfoInterceptor, DebugLoggingInterface dli) {
    // Arguments reach the module in the same order as its parameters: auth, retry, build info,
    // then debug logging.
    return Preconditions.checkNotNullFromProvides(instance.provideEntClient(authInterceptor, retry, andInfoInterceptor, dli));
  }
}
