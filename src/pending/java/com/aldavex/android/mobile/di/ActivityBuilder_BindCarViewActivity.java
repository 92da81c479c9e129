/*
 * Registers a Dagger subcomponent that member-injects CarViewActivity and binds its factory into
 * the AndroidInjector factory map under the CarViewActivity class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.carview.CarViewActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects CarViewActivity
 * into the AndroidInjector factory map.
 */
@Module(subcomponents = ActivityBuilder_BindCarViewActivity.CarViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCarViewActivity {
  private ActivityBuilder_BindCarViewActivity() {}

  /**
   * Lookup uses the exact class of the instance being injected, so only CarViewActivity itself,
   * not a subclass, reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CarViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarViewActivitySubcomponent.Factory builder);

  @Prototype
  @Subcomponent
  public interface CarViewActivitySubcomponent extends AndroidInjector<CarViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarViewActivity> {}
  }
}
