/*
 * Connects VinFragment to dagger.android by declaring its subcomponent and binding that
 * subcomponent's factory into the map of injector factories keyed by class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.vin.VinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindVinFragment.VinFragmentSubcomponent.class
)
public abstract class ActivityModule_BindVinFragment {
  private ActivityModule_BindVinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VinFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VinFragmentSubcomponent extends AndroidInjector<VinFragment> {
    /**
     * Dagger implements this factory; creating it with a VinFragment yields the injector used for
     * that one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VinFragment> {}
  }
}
