/*
 * Builds a ViewModel through ViewModelModule from a FilterRepository, a SessionInfoProvider and a
 * SendAnalyticsEventsUseCase. The analytics use case can be supplied by the
 * SendAnalyticsEventsUseCase factory in this document, so resolving it here may first run that
 * factory's get. get pulls all three dependencies and hands them to the static method, which calls
 * the module and refuses a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.repo.repositories.filtersV2.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideFiltersViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  // Provider for the FilterRepository; it is unwrapped in get before the module receives the
  // repository.
  private final Provider<FilterRepository> repoProvider;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  public ViewModelModule_ProvideFiltersViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<FilterRepository> repoProvider, Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Dependencies are resolved in the order repository, session, analytics use case on every
    // call, and the module is asked for a new ViewModel each time.
    return provideFiltersViewModel$app_storeRelease(module, repoProvider.get(), sessionProvider.get(), sendAnalyticsEventsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideFiltersViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<FilterRepository> repoProvider,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider) {
    return new ViewModelModule_ProvideFiltersViewModel$app_storeReleaseFactory(module, repoProvider, sessionProvider, sendAnalyticsEventsUseCaseProvider);
  }

  public static ViewModel provideFiltersViewModel$app_storeRelease(ViewModelModule instance,
      FilterRepository repository, SessionInfoProvider session, SendAnalyticsEventsUseCase saeuc) {
    // A null ViewModel from the module makes checkNotNull throw with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideFiltersViewModel$app_storeRelease(repository, session, saeuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
