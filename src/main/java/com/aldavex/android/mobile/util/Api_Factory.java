/*
 * Supplies Api objects for dependency injection. The factory holds providers for the session info
 * provider, the application context and the network wrapper. Each get call reads one value from
 * each provider and builds a new Api through newInstance, while create and newInstance are static
 * entry points that need no factory instance.
 */
package com.aldavex.android.mobile.util;

import android.content.Context;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Api_Factory implements Factory<Api> {
  private final Provider<SessionInfoProvider> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkWrapper> networkProvider;

  public Api_Factory(Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<Context> contextProvider, Provider<NetworkWrapper> networkProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public Api get() {
    // Values are pulled in the order the Api constructor takes them: session, then context, then
    // network.
    return newInstance(sessionManagerProvider.get(), contextProvider.get(), networkProvider.get());
  }

  public static Api_Factory create(Provider<SessionInfoProvider> sessionManagerProvider,
      Provider<Context> contextProvider, Provider<NetworkWrapper> networkProvider) {
    return new Api_Factory(sessionManagerProvider, contextProvider, networkProvider);
  }

  /**
   * Builds an Api directly from ready values, for callers that already hold all three dependencies
   * and need no providers.
   */
  public static Api newInstance(SessionInfoProvider sessionManager, Context context,
      NetworkWrapper network) {
    return new Api(sessionManager, context, network);
  }
}
