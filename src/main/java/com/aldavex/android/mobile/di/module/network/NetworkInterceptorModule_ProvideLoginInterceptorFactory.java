/*
 * Supplies a LoginInterceptor, the type the login client factory takes, by passing a Moshi
 * instance from its provider to NetworkInterceptorModule's provideLoginInterceptor.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.remote.interceptor.LoginInterceptor;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInterceptorModule_ProvideLoginInterceptorFactory implements Factory<LoginInterceptor> {
  private final NetworkInterceptorModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkInterceptorModule_ProvideLoginInterceptorFactory(NetworkInterceptorModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoginInterceptor get() {
    // Moshi is resolved on each call, not when the factory is built.
    return provideLoginInterceptor(module, moshiProvider.get());
  }

  public static NetworkInterceptorModule_ProvideLoginInterceptorFactory create(
      NetworkInterceptorModule module, Provider<Moshi> moshiProvider) {
    return new NetworkInterceptorModule_ProvideLoginInterceptorFactory(module, moshiProvider);
  }

  public static LoginInterceptor provideLoginInterceptor(NetworkInterceptorModule instance,
      Moshi moshi) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterceptor(moshi));
  }
}
