/*
 * Adds VehicleConditionFragment to the injector map keyed by class, so member injection for that
 * fragment goes through a new subcomponent created by the factory bound here.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleConditionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVehicleConditionFragment.VehicleConditionFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesVehicleConditionFragment {
  private ActivityModule_ProvidesVehicleConditionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleConditionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleConditionFragmentSubcomponent.Factory builder);

  /**
   * Each instance covers one fragment injection; Prototype is the scope annotation any same-scoped
   * bindings within it must carry.
   */
  @Subcomponent
  @Prototype
  public interface VehicleConditionFragmentSubcomponent extends AndroidInjector<VehicleConditionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleConditionFragment> {}
  }
}
