/*
 * Supplies ProxyBidManager instances to Dagger by delegating to
 * UsesCasesModule.providesProxyBidManagerUseCase. The factory holds the module and three
 * providers, for session info, platform resources and the proxy-bid API. Each get() pulls a value
 * from every provider, passes them to the module method, and sends the result through
 * checkNotNullFromProvides, which throws rather than letting a null reach the object being
 * injected.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.auction.proxybid.ProxyBidManager;
import com.aldavex.android.remote.api.ProxyBidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesProxyBidManagerUseCaseFactory implements Factory<ProxyBidManager> {
  private final UsesCasesModule module;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<ProxyBidApi> proxyBidApiProvider;

  public UsesCasesModule_ProvidesProxyBidManagerUseCaseFactory(UsesCasesModule module,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ProxyBidApi> proxyBidApiProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.proxyBidApiProvider = proxyBidApiProvider;
  }

  @Override
  public ProxyBidManager get() {
    // Providers are resolved here in argument order (session, resources, API) on every call, and
    // this factory caches nothing, so each get() invokes the module method again.
    return providesProxyBidManagerUseCase(module, sessionInfoProvider.get(), platformResourcesProvider.get(), proxyBidApiProvider.get());
  }

  /**
   * Used when wiring the component; it only stores the providers, so no dependency is resolved
   * until get() runs.
   */
  public static UsesCasesModule_ProvidesProxyBidManagerUseCaseFactory create(UsesCasesModule module,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ProxyBidApi> proxyBidApiProvider) {
    return new UsesCasesModule_ProvidesProxyBidManagerUseCaseFactory(module, sessionInfoProvider, platformResourcesProvider, proxyBidApiProvider);
  }

  public static ProxyBidManager providesProxyBidManagerUseCase(UsesCasesModule instance,
      SessionInfoProvider sessionInfoProvider, PlatformResources platformResources,
      ProxyBidApi proxyBidApi) {
    // Lets a caller that already holds the three dependencies call the module method directly
    // while keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesProxyBidManagerUseCase(sessionInfoProvider, platformResources, proxyBidApi));
  }
}
