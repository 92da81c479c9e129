/*
 * Registers MyACVActivity for member injection by placing its subcomponent factory in the injector
 * map, where the key is the activity class itself.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.myacv.MyACVActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVActivity.MyACVActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVActivity {
  private ActivityModule_ProvidesMyACVActivity() {}

  /**
   * The parameter type is what Dagger binds to the map value; the method itself is never called at
   * run time.
   */
  @Binds
  @IntoMap
  @ClassKey(MyACVActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyACVActivitySubcomponent extends AndroidInjector<MyACVActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVActivity> {}
  }
}
