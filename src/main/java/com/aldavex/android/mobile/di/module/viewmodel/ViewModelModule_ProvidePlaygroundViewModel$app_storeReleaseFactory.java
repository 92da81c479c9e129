/*
 * Builds the playground ViewModel for a Dagger graph from a NewPhoneUseCase and a ThreadProvider.
 * get() resolves both Providers, use case first, and passes them with the held module to the
 * static helper, which calls the module's provides method.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.threadprovider.ThreadProvider;
import com.aldavex.android.mobile.usecase.repositories.newphone.NewPhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePlaygroundViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<NewPhoneUseCase> newPhoneUseCaseProvider;

  private final Provider<ThreadProvider> threadProvider;

  /**
   * Neither Provider is checked here; a null one fails only when get() runs.
   */
  public ViewModelModule_ProvidePlaygroundViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<NewPhoneUseCase> newPhoneUseCaseProvider, Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.newPhoneUseCaseProvider = newPhoneUseCaseProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ViewModel get() {
    return providePlaygroundViewModel$app_storeRelease(module, newPhoneUseCaseProvider.get(), threadProvider.get());
  }

  public static ViewModelModule_ProvidePlaygroundViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<NewPhoneUseCase> newPhoneUseCaseProvider,
      Provider<ThreadProvider> threadProvider) {
    return new ViewModelModule_ProvidePlaygroundViewModel$app_storeReleaseFactory(module, newPhoneUseCaseProvider, threadProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * neither get() nor direct callers of this helper can receive a null ViewModel.
   */
  public static ViewModel providePlaygroundViewModel$app_storeRelease(ViewModelModule instance,
      NewPhoneUseCase newPhoneUseCase, ThreadProvider thread) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaygroundViewModel$app_storeRelease(newPhoneUseCase, thread));
  }
}
