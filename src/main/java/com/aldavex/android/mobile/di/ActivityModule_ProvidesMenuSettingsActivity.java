/*
 * Lets MenuSettingsActivity receive its injected members: an inject call with that activity looks
 * up this factory by class, and the factory's create call takes the activity itself as a bound
 * instance before injecting it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.menu.view.settings.MenuSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMenuSettingsActivity.MenuSettingsActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMenuSettingsActivity {
  private ActivityModule_ProvidesMenuSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MenuSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MenuSettingsActivitySubcomponent extends AndroidInjector<MenuSettingsActivity> {
    /**
     * The activity given to create becomes available inside the subcomponent as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuSettingsActivity> {}
  }
}
