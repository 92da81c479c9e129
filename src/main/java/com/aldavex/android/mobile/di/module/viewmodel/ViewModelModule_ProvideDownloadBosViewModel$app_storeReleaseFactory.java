/*
 * Supplies the DownloadBos ViewModel from the module's download method, built from platform
 * resources and a download-manager use case. Each get() looks up both providers, in that order,
 * calls the module and turns a null result into an exception.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.download.DownloadManagerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDownloadBosViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<DownloadManagerUseCase> downloadManagerUseCaseProvider;

  /**
   * Only stores the module and both providers; neither provider is called until get().
   */
  public ViewModelModule_ProvideDownloadBosViewModel$app_storeReleaseFactory(ViewModelModule module,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<DownloadManagerUseCase> downloadManagerUseCaseProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.downloadManagerUseCaseProvider = downloadManagerUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Platform resources are resolved before the download-manager use case. If the first lookup
    // throws, the second lookup and the module call are skipped.
    return provideDownloadBosViewModel$app_storeRelease(module, platformResourcesProvider.get(), downloadManagerUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideDownloadBosViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<DownloadManagerUseCase> downloadManagerUseCaseProvider) {
    return new ViewModelModule_ProvideDownloadBosViewModel$app_storeReleaseFactory(module, platformResourcesProvider, downloadManagerUseCaseProvider);
  }

  /**
   * For callers that already hold both instances; the null check below still applies.
   */
  public static ViewModel provideDownloadBosViewModel$app_storeRelease(ViewModelModule module,
      PlatformResources platformResources, DownloadManagerUseCase downloadManagerUseCase) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadBosViewModel$app_storeRelease(platformResources, downloadManagerUseCase));
  }
}
