/*
 * Supplies the JWTAuthInterceptor taken by the ent, JWT and JWT Tyk client factories.
 * NetworkInterceptorModule's provideJwtAuthInterceptor builds it from a UserInfoProvider, a
 * greenrobot EventBus, a RefreshApi and an ErrorReportingProvider. The four providers are stored
 * as given and resolved together in get, then passed to the module through the static method,
 * which refuses a null result.
 */
package com.aldavex.android.mobile.di.module.network;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.remote.api.RefreshApi;
import com.aldavex.android.remote.interceptor.JWTAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkInterceptorModule_ProvideJwtAuthInterceptorFactory implements Factory<JWTAuthInterceptor> {
  private final NetworkInterceptorModule module;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<EventBus> busProvider;

  /**
   * The RefreshApi is resolved inside get, so the API does not need to exist when the factory is
   * created.
   */
  private final Provider<RefreshApi> refreshProvider;

  private final Provider<ErrorReportingProvider> reporterProvider;

  public NetworkInterceptorModule_ProvideJwtAuthInterceptorFactory(
      NetworkInterceptorModule module, Provider<UserInfoProvider> userInfoProvider,
      Provider<EventBus> busProvider, Provider<RefreshApi> refreshProvider,
      Provider<ErrorReportingProvider> reporterProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
    this.busProvider = busProvider;
    this.refreshProvider = refreshProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public JWTAuthInterceptor get() {
    // Providers resolve in argument order: user info, event bus, refresh API, then error reporter.
    // An exception from one leaves the later ones unresolved.
    return provideJwtAuthInterceptor(module, userInfoProvider.get(), busProvider.get(), refreshProvider.get(), reporterProvider.get());
  }

  public static NetworkInterceptorModule_ProvideJwtAuthInterceptorFactory create(
      NetworkInterceptorModule module, Provider<UserInfoProvider> userInfoProvider,
      Provider<EventBus> busProvider, Provider<RefreshApi> refreshProvider,
      Provider<ErrorReportingProvider> reporterProvider) {
    return new NetworkInterceptorModule_ProvideJwtAuthInterceptorFactory(module, userInfoProvider, busProvider, refreshProvider, reporterProvider);
  }

  public static JWTAuthInterceptor provideJwtAuthInterceptor(NetworkInterceptorModule instance,
      UserInfoProvider userInfoProvider, EventBus bus, RefreshApi api,
      ErrorReportingProvider reporterProvider) {
    // Throws a NullPointerException if the module returns null instead of an interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtAuthInterceptor(userInfoProvider, bus, api, reporterProvider));
  }
}
