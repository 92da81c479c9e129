/*
 * Registers a per-instance Dagger subcomponent for MyAcvWonFilterActivity so that the dispatching
 * Android injector can fill the activity's fields; the map entry below feeds that lookup, and the
 * nested factory builds the subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.view.MyAcvWonFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAcvWonFilterActivity.MyAcvWonFilterActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAcvWonFilterActivity {
  private ActivityModule_ProvidesMyAcvWonFilterActivity() {}

  /**
   * Keyed by the exact class, so a subclass finds no entry here; a second binding of the same key
   * into this map fails the Dagger build.
   */
  @Binds
  @ClassKey(MyAcvWonFilterActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAcvWonFilterActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyAcvWonFilterActivitySubcomponent extends AndroidInjector<MyAcvWonFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAcvWonFilterActivity> {}
  }
}
