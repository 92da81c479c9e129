/*
 * Registers CarViewActivity with dagger-android. A subcomponent extending
 * AndroidInjector<CarViewActivity> is declared, and its Factory becomes the map entry under
 * CarViewActivity.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindCarViewActivity.CarViewActivitySubcomponent.class
)
public abstract class ActivityModule_BindCarViewActivity {
  private ActivityModule_BindCarViewActivity() {}

  /**
   * If a second module also bound a factory under CarViewActivity.class, the map would get a
   * duplicate key and Dagger would reject the graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CarViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface CarViewActivitySubcomponent extends AndroidInjector<CarViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarViewActivity> {}
  }
}
