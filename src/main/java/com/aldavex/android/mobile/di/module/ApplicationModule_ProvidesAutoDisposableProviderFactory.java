/*
 * Supplies a LifecycleObserverDisposable by pulling an ErrorReportingProvider from its provider
 * and passing it to ApplicationModule.providesAutoDisposableProvider. Construction never calls the
 * provider, so the error reporter is resolved only when get() runs. No instance is kept here, so
 * each call constructs a new observer. The module's singleton scope is not applied by this class.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.featureflag.LifecycleObserverDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAutoDisposableProviderFactory implements Factory<LifecycleObserverDisposable> {
  private final ApplicationModule module;

  private final Provider<ErrorReportingProvider> errorReportingProvider;

  public ApplicationModule_ProvidesAutoDisposableProviderFactory(ApplicationModule module,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    this.module = module;
    this.errorReportingProvider = errorReportingProvider;
  }

  @Override
  public LifecycleObserverDisposable get() {
    return providesAutoDisposableProvider(module, errorReportingProvider.get());
  }

  public static ApplicationModule_ProvidesAutoDisposableProviderFactory create(
      ApplicationModule module, Provider<ErrorReportingProvider> errorReportingProvider) {
    return new ApplicationModule_ProvidesAutoDisposableProviderFactory(module, errorReportingProvider);
  }

  public static LifecycleObserverDisposable providesAutoDisposableProvider(
      ApplicationModule module, ErrorReportingProvider errorReportingProvider) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing it on.
    return Preconditions.checkNotNullFromProvides(module.providesAutoDisposableProvider(errorReportingProvider));
  }
}
