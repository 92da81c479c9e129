/*
 * Binds the factory for a MenuHomeFragment subcomponent into the class-keyed injector map, so each
 * inject call for that fragment creates one new subcomponent and uses it for that single
 * injection.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.menu.view.home.MenuHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMenuHomeFragment.MenuHomeFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMenuHomeFragment {
  private ActivityModule_ProvidesMenuHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenuHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuHomeFragmentSubcomponent.Factory builder);

  /**
   * Carries ActivityScoped, so any binding with that same scope that this subcomponent resolves is
   * cached for the life of this one subcomponent instance.
   */
  @Subcomponent
  @ActivityScoped
  public interface MenuHomeFragmentSubcomponent extends AndroidInjector<MenuHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuHomeFragment> {}
  }
}
