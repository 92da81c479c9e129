/*
 * Builds Analytics objects from a Context provider. get resolves the Context on each call and
 * passes it to newInstance, which just invokes the constructor. No instance is cached here, so
 * whether one is shared is decided by whoever uses this factory.
 */
package com.aldavex.android.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public Analytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(contextProvider.get());
  }

  public static Analytics_Factory create(Provider<Context> contextProvider) {
    return new Analytics_Factory(contextProvider);
  }

  /**
   * Proxies {@link com.aldavex.android.analytics.Analytics#Analytics(Context)}.
   */
  public static Analytics newInstance(Context context) {
    return new Analytics(context);
  }
}
