/*
 * Supplies a DownloadManagerUseCase to Dagger, built by UsesCasesModule from PlatformResources and
 * a UserInfoProvider. The factory keeps providers rather than instances, so both dependencies are
 * looked up only when get() is called.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.UserInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.usecase.repositories.download.DownloadManagerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvideDownloadManagerUseCaseFactory implements Factory<DownloadManagerUseCase> {
  private final UsesCasesModule module;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * Holds a Provider of UserInfoProvider; calling get() on it yields the UserInfoProvider instance
   * handed to the module.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  public UsesCasesModule_ProvideDownloadManagerUseCaseFactory(UsesCasesModule module,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.module = module;
    this.platformResourcesProvider = platformResourcesProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public DownloadManagerUseCase get() {
    // Fetches PlatformResources, then the UserInfoProvider, and forwards them in that order to the
    // static helper, which in turn calls the module.
    return provideDownloadManagerUseCase(module, platformResourcesProvider.get(), userInfoProvider.get());
  }

  public static UsesCasesModule_ProvideDownloadManagerUseCaseFactory create(
      UsesCasesModule module, Provider<PlatformResources> platformResourcesProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new UsesCasesModule_ProvideDownloadManagerUseCaseFactory(module, platformResourcesProvider, userInfoProvider);
  }

  /**
   * This method can be used without a factory instance when the caller already holds both
   * dependencies. It fails with NullPointerException if the module returns null.
   */
  public static DownloadManagerUseCase provideDownloadManagerUseCase(UsesCasesModule instance,
      PlatformResources platformResources, UserInfoProvider userInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManagerUseCase(platformResources, userInfoProvider));
  }
}
