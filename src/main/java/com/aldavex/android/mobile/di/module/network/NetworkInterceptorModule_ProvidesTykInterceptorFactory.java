/*
 * Supplies the SnakeJsonStrategyInterceptor taken by the JWT Tyk client factory by calling
 * NetworkInterceptorModule's providesTykInterceptor with no inputs. The factory keeps only the
 * module, and get calls it again each time.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.SnakeJsonStrategyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkInterceptorModule_ProvidesTykInterceptorFactory implements Factory<SnakeJsonStrategyInterceptor> {
  private final NetworkInterceptorModule module;

  public NetworkInterceptorModule_ProvidesTykInterceptorFactory(NetworkInterceptorModule module) {
    this.module = module;
  }

  @Override
  public SnakeJsonStrategyInterceptor get() {
    return providesTykInterceptor(module);
  }

  public static NetworkInterceptorModule_ProvidesTykInterceptorFactory create(
      NetworkInterceptorModule module) {
    return new NetworkInterceptorModule_ProvidesTykInterceptorFactory(module);
  }

  public static SnakeJsonStrategyInterceptor providesTykInterceptor(
      NetworkInterceptorModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTykInterceptor());
  }
}
