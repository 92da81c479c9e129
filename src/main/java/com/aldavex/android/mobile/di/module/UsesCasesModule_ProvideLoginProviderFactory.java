/*
 * Provides a LoginProvider to Dagger, built by UsesCasesModule from a LoginApi and a
 * SessionInfoProvider. Both are kept as providers and resolved only when get() runs. They are then
 * passed through the static helper, which guards against a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.mobile.usecase.repositories.login.LoginProvider;
import com.aldavex.android.remote.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideLoginProviderFactory implements Factory<LoginProvider> {
  private final UsesCasesModule module;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public UsesCasesModule_ProvideLoginProviderFactory(UsesCasesModule module,
      Provider<LoginApi> loginApiProvider, Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginProvider get() {
    // The LoginApi is fetched before the SessionInfoProvider; an exception from either prevents
    // the module method from running.
    return provideLoginProvider(module, loginApiProvider.get(), sessionProvider.get());
  }

  public static UsesCasesModule_ProvideLoginProviderFactory create(UsesCasesModule module,
      Provider<LoginApi> loginApiProvider, Provider<SessionInfoProvider> sessionProvider) {
    return new UsesCasesModule_ProvideLoginProviderFactory(module, loginApiProvider, sessionProvider);
  }

  public static LoginProvider provideLoginProvider(UsesCasesModule instance, LoginApi loginApi,
      SessionInfoProvider sessionProvider) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginProvider(loginApi, sessionProvider));
  }
}
