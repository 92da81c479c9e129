/*
 * Supplies a LogoutUseCase to Dagger by resolving a LogoutApi and an ErrorReportingProvider from
 * their providers and handing both to UsesCasesModule.provideLogoutUseCase. The instance get()
 * fetches the dependencies and delegates to the static provideLogoutUseCase, which rejects a null
 * result; create is a static equivalent of the constructor.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.settings.logout.remote.LogoutApi;
import com.aldavex.android.mobile.settings.logout.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UsesCasesModule module;

  private final Provider<LogoutApi> logoutApiProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  public UsesCasesModule_ProvideLogoutUseCaseFactory(UsesCasesModule module,
      Provider<LogoutApi> logoutApiProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    this.module = module;
    this.logoutApiProvider = logoutApiProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Nothing is cached here: every call asks both providers again and calls the module method
    // again, so whether a new LogoutUseCase results depends on the module and on those providers.
    return provideLogoutUseCase(module, logoutApiProvider.get(), errorReporterProvider.get());
  }

  public static UsesCasesModule_ProvideLogoutUseCaseFactory create(UsesCasesModule module,
      Provider<LogoutApi> logoutApiProvider,
      Provider<ErrorReportingProvider> errorReporterProvider) {
    return new UsesCasesModule_ProvideLogoutUseCaseFactory(module, logoutApiProvider, errorReporterProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(UsesCasesModule instance,
      LogoutApi logoutApi, ErrorReportingProvider errorReporter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(logoutApi, errorReporter));
  }
}
