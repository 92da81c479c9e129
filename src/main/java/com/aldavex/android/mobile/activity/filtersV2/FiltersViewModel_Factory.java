/*
 * Dagger factory that builds a FiltersViewModel from a FilterRepository, a SessionInfoProvider and
 * a SendAnalyticsEventsUseCase. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so every get() returns a new view model and nothing is
 * cached here. create only wraps the three providers without calling them. newInstance can build
 * the view model from plain objects with no providers involved.
 */
package com.aldavex.android.mobile.activity.filtersV2;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.repo.repositories.filtersV2.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider;

  public FiltersViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public FiltersViewModel get() {
    return newInstance(filterRepositoryProvider.get(), sessionProvider.get(), analyticsUseCaseProvider.get());
  }

  public static FiltersViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsUseCaseProvider) {
    return new FiltersViewModel_Factory(filterRepositoryProvider, sessionProvider, analyticsUseCaseProvider);
  }

  /**
   * Argument order must match the FiltersViewModel constructor: repository, then session, then
   * analytics use case.
   */
  public static FiltersViewModel newInstance(FilterRepository filterRepository,
      SessionInfoProvider sessionProvider, SendAnalyticsEventsUseCase analyticsUseCase) {
    return new FiltersViewModel(filterRepository, sessionProvider, analyticsUseCase);
  }
}
