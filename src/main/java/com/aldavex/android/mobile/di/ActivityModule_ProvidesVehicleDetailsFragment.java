/*
 * Registers VehicleDetailsFragment for member injection: the injector map gets this subcomponent's
 * factory under the fragment's class, and lookups use the exact runtime class of the instance
 * passed in.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.runsheet.pages.VehicleDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVehicleDetailsFragment.VehicleDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesVehicleDetailsFragment {
  private ActivityModule_ProvidesVehicleDetailsFragment() {}

  /**
   * Removing this method leaves the subcomponent declared but unreachable by the dispatcher, so
   * injecting the fragment would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VehicleDetailsFragmentSubcomponent extends AndroidInjector<VehicleDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDetailsFragment> {}
  }
}
