/*
 * Supplies a WonFiltersManager to the dependency graph. It resolves a MyACVApiKotlinX client, a
 * SessionInfoProvider and PlatformResources and hands them to UsesCasesModule's
 * providesMyACVWonFiltersManager. get does the resolving, and the static helper makes the module
 * call and the null check.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.myacv.wonFilters.WonFiltersManager;
import com.aldavex.android.remote.api.MyACVApiKotlinX;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesMyACVWonFiltersManagerFactory implements Factory<WonFiltersManager> {
  private final UsesCasesModule module;

  /**
   * The same MyACVApiKotlinX type is also requested by the home and offers use case factories,
   * each through its own Provider field.
   */
  private final Provider<MyACVApiKotlinX> apiProvider;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public UsesCasesModule_ProvidesMyACVWonFiltersManagerFactory(UsesCasesModule module,
      Provider<MyACVApiKotlinX> apiProvider, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public WonFiltersManager get() {
    // The API, session and resources providers are called in that order on every get, and a new
    // module call follows each time.
    return providesMyACVWonFiltersManager(module, apiProvider.get(), sessionInfoProvider.get(), platformResourcesProvider.get());
  }

  public static UsesCasesModule_ProvidesMyACVWonFiltersManagerFactory create(
      UsesCasesModule module, Provider<MyACVApiKotlinX> apiProvider,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new UsesCasesModule_ProvidesMyACVWonFiltersManagerFactory(module, apiProvider, sessionInfoProvider, platformResourcesProvider);
  }

  public static WonFiltersManager providesMyACVWonFiltersManager(UsesCasesModule instance,
      MyACVApiKotlinX api, SessionInfoProvider sessionInfoProvider,
      PlatformResources platformResources) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMyACVWonFiltersManager(api, sessionInfoProvider, platformResources));
  }
}
