/*
 * Wires ArbitrationOdometerFragment into Dagger Android injection: the @Binds method adds this
 * subcomponent's factory to a map keyed by the fragment class, where a dispatching injector finds
 * it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationOdometerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationOdometerFragment.ArbitrationOdometerFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationOdometerFragment {
  /**
   * Private and never instantiated; Dagger reads only the annotations and abstract methods.
   */
  private ActivityModule_ProvidesArbitrationOdometerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArbitrationOdometerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationOdometerFragmentSubcomponent.Factory builder);

  /**
   * Injects exactly one type, so only ArbitrationOdometerFragment instances can be passed to it.
   */
  @Subcomponent
  @Prototype
  public interface ArbitrationOdometerFragmentSubcomponent extends AndroidInjector<ArbitrationOdometerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationOdometerFragment> {}
  }
}
