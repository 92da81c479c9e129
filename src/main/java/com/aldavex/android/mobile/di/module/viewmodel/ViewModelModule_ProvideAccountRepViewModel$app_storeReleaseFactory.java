/*
 * Builds the account rep ViewModel for injection. get() resolves the session info, analytics and
 * platform resources providers, then the static helper hands those values to the module and
 * null-checks the result. The static create and helper let callers either wrap providers or pass
 * values they have already resolved. Nothing is cached here, so each get() call asks the module
 * again.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAccountRepViewModel$app_storeReleaseFactory implements
    Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideAccountRepViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are resolved left to right, in the order the module method takes them,
    // before the module is called; an exception from any of them propagates out of get().
    return provideAccountRepViewModel$app_storeRelease(module, sessionInfoProvider.get(), analyticsProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideAccountRepViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvideAccountRepViewModel$app_storeReleaseFactory(module, sessionInfoProvider, analyticsProvider, platformResourcesProvider);
  }

  public static ViewModel provideAccountRepViewModel$app_storeRelease(ViewModelModule instance,
      SessionInfoProvider sessionInfoProvider, SendAnalyticsEventsUseCase saeuc, PlatformResources resources) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepViewModel$app_storeRelease(sessionInfoProvider, saeuc, resources));
  }
}
