/*
 * Factory for Api that keeps the module and three providers. On each get() it fetches the session
 * provider, Context and network wrapper, then calls APIModule.provideApi through the static
 * helper. Caching is not done here, so each get() calls the module method again.
 */
package com.aldavex.android.mobile.di.module;

import android.content.Context;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideApiFactory implements Factory<Api> {
  private final APIModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkWrapper> networkProvider;

  public APIModule_ProvideApiFactory(APIModule module, Provider<SessionInfoProvider> sessionProvider,
      Provider<Context> contextProvider, Provider<NetworkWrapper> networkProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public Api get() {
    // Dependencies are fetched in parameter order (session, context, network), each from its own
    // provider on every call.
    return provideApi(module, sessionProvider.get(), contextProvider.get(), networkProvider.get());
  }

  public static APIModule_ProvideApiFactory create(APIModule module,
      Provider<SessionInfoProvider> sessionProvider, Provider<Context> contextProvider,
      Provider<NetworkWrapper> networkProvider) {
    return new APIModule_ProvideApiFactory(module, sessionProvider, contextProvider, networkProvider);
  }

  public static Api provideApi(APIModule instance, SessionInfoProvider sessionManager,
      Context context, NetworkWrapper networkWrapper) {
    // A null return from the module method is turned into a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(sessionManager, context, networkWrapper));
  }
}
