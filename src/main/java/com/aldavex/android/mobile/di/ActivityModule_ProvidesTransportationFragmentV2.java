/*
 * Makes TransportationFragment injectable: an inject call for it finds this factory by class key,
 * builds a subcomponent with the fragment as a bound instance, and injects the fragment's members
 * from it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.TransportationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesTransportationFragmentV2.TransportationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesTransportationFragmentV2 {
  private ActivityModule_ProvidesTransportationFragmentV2() {}

  @Binds
  @IntoMap
  @ClassKey(TransportationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportationFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so injected members must be satisfiable from the parent graph or the
   * fragment itself, or compilation fails.
   */
  @Subcomponent
  @Prototype
  public interface TransportationFragmentSubcomponent extends AndroidInjector<TransportationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportationFragment> {}
  }
}
