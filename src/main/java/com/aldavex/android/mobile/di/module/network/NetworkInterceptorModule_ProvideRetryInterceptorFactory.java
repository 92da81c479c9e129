/*
 * Supplies the RetryInterceptor taken by the ent client factory by calling
 * NetworkInterceptorModule's provideRetryInterceptor, which needs no further dependencies. Only
 * the module is held, and each get call invokes it again.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.RetryInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkInterceptorModule_ProvideRetryInterceptorFactory implements Factory<RetryInterceptor> {
  private final NetworkInterceptorModule module;

  public NetworkInterceptorModule_ProvideRetryInterceptorFactory(NetworkInterceptorModule module) {
    this.module = module;
  }

  @Override
  public RetryInterceptor get() {
    return provideRetryInterceptor(module);
  }

  public static NetworkInterceptorModule_ProvideRetryInterceptorFactory create(
      NetworkInterceptorModule module) {
    return new NetworkInterceptorModule_ProvideRetryInterceptorFactory(module);
  }

  public static RetryInterceptor provideRetryInterceptor(NetworkInterceptorModule instance) {
    // A null result is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryInterceptor());
  }
}
