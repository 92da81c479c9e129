/*
 * Lets dagger.android inject VinScanningFragment by registering a subcomponent for it and
 * publishing the subcomponent's factory in the class-keyed injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.vin.VinScanningFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindVinScanningFragment.VinScanningFragmentSubcomponent.class
)
public abstract class ActivityModule_BindVinScanningFragment {
  private ActivityModule_BindVinScanningFragment() {}

  /**
   * The key and the subcomponent type must name the same class, because this map entry is what
   * routes a VinScanningFragment to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VinScanningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VinScanningFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VinScanningFragmentSubcomponent extends AndroidInjector<VinScanningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VinScanningFragment> {}
  }
}
