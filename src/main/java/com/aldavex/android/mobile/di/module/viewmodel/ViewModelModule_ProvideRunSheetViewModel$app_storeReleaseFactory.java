/*
 * Supplies a ViewModel from ViewModelModule's run-sheet provide method using three resolved
 * dependencies: a RequestInspectionUseCase, a ThreadProvider and a SendAnalyticsEventsUseCase. The
 * providers are stored at construction and resolved again on every get. The results then pass
 * through the static provide method, which rejects a null ViewModel.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.analytics.SendAnalyticsEventsUseCase;
import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.RequestInspectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideRunSheetViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  /**
   * Reused by every get call to do the actual construction.
   */
  private final ViewModelModule module;

  private final Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  private final Provider<SendAnalyticsEventsUseCase> analyticsProvider;

  public ViewModelModule_ProvideRunSheetViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // No provider is called here, so construction cannot fail on a dependency.
    this.module = module;
    this.requestInspectionUseCaseProvider = requestInspectionUseCaseProvider;
    this.threadProvider = threadProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ViewModel get() {
    // requestInspectionUseCaseProvider is resolved before threadProvider and analyticsProvider,
    // and each call asks all three again.
    return provideRunSheetViewModel$app_storeRelease(module, requestInspectionUseCaseProvider.get(), threadProvider.get(), analyticsProvider.get());
  }

  public static ViewModelModule_ProvideRunSheetViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<RequestInspectionUseCase> requestInspectionUseCaseProvider,
      Provider<ThreadProvider> threadProvider,
      Provider<SendAnalyticsEventsUseCase> analyticsProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ViewModelModule_ProvideRunSheetViewModel$app_storeReleaseFactory(module, requestInspectionUseCaseProvider, threadProvider, analyticsProvider);
  }

  public static ViewModel provideRunSheetViewModel$app_storeRelease(ViewModelModule instance,
      RequestInspectionUseCase requestInspectionUseCase, ThreadProvider threadProvider,
      SendAnalyticsEventsUseCase analyticsProvider) {
    // Throws a NullPointerException if the module returns null; otherwise returns its ViewModel as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideRunSheetViewModel$app_storeRelease(requestInspectionUseCase, threadProvider, analyticsProvider));
  }
}
