/*
 * Declares the subcomponent that injects RunSheetActivity and binds its factory into the
 * class-keyed injector map, which is how dagger.android looks up an injector for that activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindRunSheetActivity.RunSheetActivitySubcomponent.class
)
public abstract class ActivityModule_BindRunSheetActivity {
  private ActivityModule_BindRunSheetActivity() {}

  /**
   * The binding only takes effect in a component that installs this module; without it, injecting
   * RunSheetActivity finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(RunSheetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunSheetActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface RunSheetActivitySubcomponent extends AndroidInjector<RunSheetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunSheetActivity> {}
  }
}
