/*
 * Contributes an injector factory for MenuSettingsFragment to the map that dispatches member
 * injection by class; the subcomponent has no modules, so the fragment's dependencies come from
 * the parent graph plus the fragment instance itself.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMenuSettingsFragment.MenuSettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMenuSettingsFragment {
  private ActivityModule_ProvidesMenuSettingsFragment() {}

  /**
   * Binds rather than provides, so no method body or module instance is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MenuSettingsFragmentSubcomponent extends AndroidInjector<MenuSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuSettingsFragment> {}
  }
}
