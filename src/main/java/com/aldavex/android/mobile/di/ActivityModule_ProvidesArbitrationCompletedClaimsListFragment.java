/*
 * Declares the subcomponent that injects ArbitrationCompletedClaimsListFragment and binds its
 * factory into the dagger.android injector map, keyed by the fragment class, so the fragment is
 * injected through a lookup on its class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationCompletedClaimsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationCompletedClaimsListFragment.ArbitrationCompletedClaimsListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationCompletedClaimsListFragment {
  private ActivityModule_ProvidesArbitrationCompletedClaimsListFragment() {}

  /**
   * The builder parameter is Dagger's generated factory, upcast to the wildcard map type so that
   * factories for many classes fit in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ArbitrationCompletedClaimsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationCompletedClaimsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ArbitrationCompletedClaimsListFragmentSubcomponent extends AndroidInjector<ArbitrationCompletedClaimsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationCompletedClaimsListFragment> {}
  }
}
