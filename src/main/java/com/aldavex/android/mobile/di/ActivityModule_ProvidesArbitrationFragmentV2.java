/*
 * Registers ArbitrationFragment, from the payments package, with dagger.android: its subcomponent
 * is declared here, and the subcomponent's factory is bound into the injector map under
 * ArbitrationFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.ArbitrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationFragmentV2.ArbitrationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationFragmentV2 {
  private ActivityModule_ProvidesArbitrationFragmentV2() {}

  /**
   * The entry is keyed by ArbitrationFragment.class, the type this subcomponent injects, so
   * lookups for that fragment land here.
   */
  @Binds
  @IntoMap
  @ClassKey(ArbitrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ArbitrationFragmentSubcomponent extends AndroidInjector<ArbitrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationFragment> {}
  }
}
