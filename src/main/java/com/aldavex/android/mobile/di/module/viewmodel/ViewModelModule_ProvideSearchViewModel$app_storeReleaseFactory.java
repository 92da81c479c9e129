/*
 * Produces the search ViewModel from four dependencies: search, thread, analytics and session.
 * Each get() resolves the four Providers in parameter order and passes the values to the static
 * provide method. That method delegates to ViewModelModule and refuses a null result. State
 * consists only of the module and the Providers, all set at construction and never reassigned.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideSearchViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Supplies the SearchProvider; it is resolved first and passed as the module's first argument.
  private final Provider<SearchProvider> repoProvider;

  private final Provider<ThreadProvider> threadProvider;

  // Supplies the analytics use case that the module receives third.
  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  public ViewModelModule_ProvideSearchViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<SearchProvider> repoProvider, Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  // Nothing is cached, so every call resolves all four Providers and asks the module for a
  // ViewModel again.
  @Override
  public ViewModel get() {
    return provideSearchViewModel$app_storeRelease(module, repoProvider.get(), threadProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }

  public static ViewModelModule_ProvideSearchViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<SearchProvider> repoProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider,
      Provider<SessionInfoProvider> sessionProvider) {
    // Plain forwarding to the constructor; keep the argument order aligned with it when
    // dependencies change.
    return new ViewModelModule_ProvideSearchViewModel$app_storeReleaseFactory(module, repoProvider, threadProvider, analyticsProvider, sessionProvider);
  }

  public static ViewModel provideSearchViewModel$app_storeRelease(ViewModelModule module,
      SearchProvider searchProvider, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      SessionInfoProvider sessionInfoProvider) {
    // A null return from the module becomes a NullPointerException here, so callers of get() and
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchViewModel$app_storeRelease(searchProvider, threadProvider, sendAnalyticsEventsUseCase, sessionInfoProvider));
  }
}
