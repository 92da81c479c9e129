/*
 * Registers the members-injector for VehicleDetailsSummaryFragment with Dagger Android. The
 * abstract binding puts this subcomponent's factory into the class-keyed injector map. Each
 * injection then creates a subcomponent for that one fragment instance and injects its fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleDetail.view.VehicleDetailsSummaryFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVehicleDetailsSummaryFragment.VehicleDetailsSummaryFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesVehicleDetailsSummaryFragment {
  private ActivityModule_ProvidesVehicleDetailsSummaryFragment() {}

  /**
   * Keyed by the fragment class; a second entry with the same key in one component fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleDetailsSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleDetailsSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VehicleDetailsSummaryFragmentSubcomponent extends AndroidInjector<VehicleDetailsSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDetailsSummaryFragment> {}
  }
}
