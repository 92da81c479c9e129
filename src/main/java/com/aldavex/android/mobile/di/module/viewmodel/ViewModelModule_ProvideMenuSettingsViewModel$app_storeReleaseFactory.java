/*
 * Supplies the ViewModel from ViewModelModule's menu settings provide method as a
 * Factory<ViewModel>. On each get() it resolves one MenuHomeManager, the same dependency type the
 * menu home factory takes, and passes it with the held module to the static provide method.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import com.aldavex.android.mobile.menu.MenuHomeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMenuSettingsViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MenuHomeManager> menuHomeManagerProvider;

  public ViewModelModule_ProvideMenuSettingsViewModel$app_storeReleaseFactory(
      ViewModelModule module, Provider<MenuHomeManager> menuHomeManagerProvider) {
    this.module = module;
    this.menuHomeManagerProvider = menuHomeManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is queried again on every call; whether that yields the same MenuHomeManager
    // depends on how that binding is scoped, not on this class.
    return provideMenuSettingsViewModel$app_storeRelease(module, menuHomeManagerProvider.get());
  }

  public static ViewModelModule_ProvideMenuSettingsViewModel$app_storeReleaseFactory create(
      ViewModelModule module, Provider<MenuHomeManager> menuHomeManagerProvider) {
    return new ViewModelModule_ProvideMenuSettingsViewModel$app_storeReleaseFactory(module, menuHomeManagerProvider);
  }

  public static ViewModel provideMenuSettingsViewModel$app_storeRelease(ViewModelModule module,
      MenuHomeManager menuHomeManager) {
    // A null from the module becomes a NullPointerException here instead of a null ViewModel
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMenuSettingsViewModel$app_storeRelease(menuHomeManager));
  }
}
