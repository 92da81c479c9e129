/*
 * Supplies a BuildInfoInterceptor, the type consumed through the client factories' build info
 * providers, by passing a version name string to NetworkInterceptorModule's
 * provideAndroidInfoInterceptor. The string is resolved from its provider on each get call.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.BuildInfoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInterceptorModule_ProvideAndroidInfoInterceptorFactory implements Factory<BuildInfoInterceptor> {
  private final NetworkInterceptorModule module;

  /**
   * Whatever String the graph binds for this parameter is passed to the module unchanged as the
   * version name.
   */
  private final Provider<String> versionNameProvider;

  public NetworkInterceptorModule_ProvideAndroidInfoInterceptorFactory(
      NetworkInterceptorModule module, Provider<String> versionNameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public BuildInfoInterceptor get() {
    return provideAndroidInfoInterceptor(module, versionNameProvider.get());
  }

  public static NetworkInterceptorModule_ProvideAndroidInfoInterceptorFactory create(
      NetworkInterceptorModule module, Provider<String> versionNameProvider) {
    return new NetworkInterceptorModule_ProvideAndroidInfoInterceptorFactory(module, versionNameProvider);
  }

  public static BuildInfoInterceptor provideAndroidInfoInterceptor(NetworkInterceptorModule instance,
      String versionName) {
    // A null from the module raises a NullPointerException rather than yielding a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidInfoInterceptor(versionName));
  }
}
