/*
 * Registers MenuOptionActivity for member injection through a subcomponent whose factory Dagger
 * supplies and which this module binds into the injector map keyed by the activity's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.menu.view.MenuOptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available to bind below; removing it
 * leaves the binds method with no source and the graph fails to compile.
 */
@Module(
    subcomponents = ActivityModule_ProvidesMenuOptionActivity.MenuOptionActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMenuOptionActivity {
  private ActivityModule_ProvidesMenuOptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MenuOptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuOptionActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MenuOptionActivitySubcomponent extends AndroidInjector<MenuOptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuOptionActivity> {}
  }
}
