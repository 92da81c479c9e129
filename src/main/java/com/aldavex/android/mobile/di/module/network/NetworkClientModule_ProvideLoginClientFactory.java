/*
 * Supplies the OkHttpClient from NetworkClientModule's provideLoginClient, which takes a build
 * info interceptor, a LoginInterceptor and the debug logging interface but no JWT auth
 * interceptor. The factory stores the three providers and resolves them only when get runs.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;
import com.aldavex.android.remote.interceptor.DebugLoggingInterface;
import com.aldavex.android.remote.interceptor.LoginInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkClientModule_ProvideLoginClientFactory implements Factory<OkHttpClient> {
  private final NetworkClientModule module;

  private final Provider<BuildInfoInterceptor> andInfoProvider;

  private final Provider<LoginInterceptor> loginProvider;

  private final Provider<DebugLoggingInterface> debugProvider;

  public NetworkClientModule_ProvideLoginClientFactory(NetworkClientModule module,
      Provider<BuildInfoInterceptor> andInfoProvider, Provider<LoginInterceptor> loginProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    this.module = module;
    this.andInfoProvider = andInfoProvider;
    this.loginProvider = loginProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public OkHttpClient get() {
    // Unlike the other client factories, this one resolves build info first, then login, then
    // debug logging, matching provideLoginClient's parameters.
    return provideLoginClient(module, andInfoProvider.get(), loginProvider.get(), debugProvider.get());
  }

  public static NetworkClientModule_ProvideLoginClientFactory create(NetworkClientModule module,
      Provider<BuildInfoInterceptor> andInfoProvider, Provider<LoginInterceptor> loginProvider,
      Provider<DebugLoggingInterface> debugProvider) {
    return new NetworkClientModule_ProvideLoginClientFactory(module, andInfoProvider, loginProvider, debugProvider);
  }

  public static OkHttpClient provideLoginClient(NetworkClientModule instance,
      BuildInfoInterceptor andInfoInterceptor, LoginInterceptor login,
      DebugLoggingInterface dli) {
    // Throws a NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginClient(andInfoInterceptor, login, dli));
  }
}
