/*
 * Lets Dagger Android inject VehicleIdentifiersFragment: its subcomponent factory is bound into
 * the map keyed by fragment class, which a dispatching injector looks up when the fragment asks to
 * be injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleIdentifiersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVehicleIdentifiersFragment.VehicleIdentifiersFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesVehicleIdentifiersFragment {
  private ActivityModule_ProvidesVehicleIdentifiersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleIdentifiersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleIdentifiersFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected fragment instance; it receives that instance through
   * the factory and fills its injected members.
   */
  @Subcomponent
  @Prototype
  public interface VehicleIdentifiersFragmentSubcomponent extends AndroidInjector<VehicleIdentifiersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleIdentifiersFragment> {}
  }
}
