/*
 * Supplies the OkHttpClient from NetworkClientModule's provideJwtTykClient, which takes the same
 * auth, build info and debug logging dependencies as the JWT client plus a
 * SnakeJsonStrategyInterceptor. get pulls all four from their providers and routes them through
 * the static method, which calls the module and refuses a null result. The constructor and create
 * only keep references, so building the factory triggers none of the providers.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor;
import com.aldavex.android.remote.interceptor.SnakeJsonStrategyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideJwtTykClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<JWTAuthInterceptor> authInterceptorProvider;

  private final Provider<BuildInfoInterceptor> andInfoProvider;

  private final Provider<DebugLoggingInterface> debugProvider;

  /**
   * This provider supplies the extra interceptor that sets this client apart from the JWT client,
   * and it is always passed as the last argument.
   */
  private final Provider<SnakeJsonStrategyInterceptor> snakeJsonStrategyInterceptorProvider;

  public NetworkClientModule_ProvideJwtTykClientFactory(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider,
      Provider<SnakeJsonStrategyInterceptor> snakeJsonStrategyInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.andInfoProvider = andInfoProvider;
    this.debugProvider = debugProvider;
    this.snakeJsonStrategyInterceptorProvider = snakeJsonStrategyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves every provider again, in the order auth, build info, debug logging, snake
    // JSON. Any reuse of instances comes from the providers' own scoping.
    return provideJwtTykClient(module, authInterceptorProvider.get(), andInfoProvider.get(), debugProvider.get(), snakeJsonStrategyInterceptorProvider.get());
  }

  public static NetworkClientModule_ProvideJwtTykClientFactory create(NetworkClientModule module,
      Provider<JWTAuthInterceptor> authInterceptorProvider,
      Provider<BuildInfoInterceptor> andInfoProvider,
      Provider<DebugLoggingInterface> debugProvider,
      Provider<SnakeJsonStrategyInterceptor> snakeJsonStrategyInterceptorProvider) {
    return new NetworkClientModule_ProvideJwtTykClientFactory(module, authInterceptorProvider, andInfoProvider, debugProvider, snakeJsonStrategyInterceptorProvider);
  }

  public static OkHttpClient provideJwtTykClient(NetworkClientModule instance,
      JWTAuthInterceptor authInterceptor, BuildInfoInterceptor andInfoInterceptor,
      DebugLoggingInterface dli, SnakeJsonStrategyInterceptor interceptor) {
    // The parameters follow the module method's order exactly. Each has a distinct type, so a
    // misordered call would fail to compile rather than mix up interceptors.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtTykClient(authInterceptor, andInfoInterceptor, dli, interceptor));
  }
}
