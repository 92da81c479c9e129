/*
 * Supplies the arbitration issue list ViewModel whenever the graph asks for one. The constructor
 * or create() stores the module and three providers. Each get() then pulls an
 * ArbitrationIssueProvider, a SendAnalyticsEventsUseCase and PlatformResources from those
 * providers. It passes them, with the module, to the static provide method, which calls the module
 * and refuses a null result.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.arbitrations.ArbitrationIssueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideArbitrationIssueListViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Providers are kept instead of instances, so each dependency is fetched only when get() runs,
   * not when this factory is built.
   */
  private final Provider<ArbitrationIssueProvider> issueProvider;

  private final Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  public ViewModelModule_ProvideArbitrationIssueListViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    this.module = module;
    this.issueProvider = issueProvider;
    this.sendAnalyticsEventsUseCaseProvider = sendAnalyticsEventsUseCaseProvider;
    this.platformResourcesProvider = platformResourcesProvider;
  }

  @Override
  public ViewModel get() {
    // All three providers are queried again on every call; whether that yields new or shared
    // objects depends on how their bindings are scoped.
    return provideArbitrationIssueListViewModel$app_storeRelease(module, issueProvider.get(), sendAnalyticsEventsUseCaseProvider.get(), platformResourcesProvider.get());
  }

  public static ViewModelModule_ProvideArbitrationIssueListViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<ArbitrationIssueProvider> issueProvider,
      Provider<SendAnalyticsEventsUseCase> sendAnalyticsEventsUseCaseProvider,
      Provider<PlatformResources> platformResourcesProvider) {
    return new ViewModelModule_ProvideArbitrationIssueListViewModel$app_storeReleaseFactory(module, issueProvider, sendAnalyticsEventsUseCaseProvider, platformResourcesProvider);
  }

  public static ViewModel provideArbitrationIssueListViewModel$app_storeRelease(
      ViewModelModule instance, ArbitrationIssueProvider issueProvider,
      SendAnalyticsEventsUseCase sendAnalyticsEventsUseCase,
      PlatformResources platformResources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands back a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideArbitrationIssueListViewModel$app_storeRelease(issueProvider, sendAnalyticsEventsUseCase, platformResources));
  }
}
