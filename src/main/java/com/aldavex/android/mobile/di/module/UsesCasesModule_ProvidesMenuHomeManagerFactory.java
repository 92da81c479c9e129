/*
 * Supplies a MenuHomeManager, which UsesCasesModule's providesMenuHomeManager assembles from four
 * dependencies: a SessionInfoProvider, PlatformResources, a ResetPasswordUseCase and a
 * FeatureFlagProvider. The constructor or create stores the module with one Provider per
 * dependency. get resolves all four and passes them through the static helper, which makes the
 * module call and rejects a null result.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.menu.MenuHomeManager;
import com.aldavex.android.mobile.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsesCasesModule_ProvidesMenuHomeManagerFactory implements Factory<MenuHomeManager> {
  private final UsesCasesModule module;

  private final Provider<SessionInfoProvider> sessionProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  /**
   * ResetPasswordUseCase is itself injected, so building a MenuHomeManager first obtains a reset
   * password use case through whatever binding supplies it.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public UsesCasesModule_ProvidesMenuHomeManagerFactory(UsesCasesModule module,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public MenuHomeManager get() {
    // The four providers are called left to right in this order. An exception from any of them
    // stops the rest, and no manager is built.
    return providesMenuHomeManager(module, sessionProvider.get(), platformResourcesProvider.get(), resetPasswordUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static UsesCasesModule_ProvidesMenuHomeManagerFactory create(UsesCasesModule module,
      Provider<SessionInfoProvider> sessionProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new UsesCasesModule_ProvidesMenuHomeManagerFactory(module, sessionProvider, platformResourcesProvider, resetPasswordUseCaseProvider, featureFlagProvider);
  }

  public static MenuHomeManager providesMenuHomeManager(UsesCasesModule instance,
      SessionInfoProvider sessionProvider, PlatformResources platformResources,
      ResetPasswordUseCase rpuc, FeatureFlagProvider featureFlagProvider) {
    // Arguments go to the module positionally, in the same order as this method's parameters. A
    // null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuHomeManager(sessionProvider, platformResources, rpuc, featureFlagProvider));
  }
}
