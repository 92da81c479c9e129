/*
 * Contributes ArbitrationManagementFragment to the class-keyed map of AndroidInjector factories;
 * when that fragment asks to be injected, the matching factory builds a subcomponent that performs
 * the member injection.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.ArbitrationManagementFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationManagementFragment.ArbitrationManagementFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationManagementFragment {
  private ActivityModule_ProvidesArbitrationManagementFragment() {}

  /**
   * The map key is the exact class, so a subclass of ArbitrationManagementFragment finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ArbitrationManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationManagementFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ArbitrationManagementFragmentSubcomponent extends AndroidInjector<ArbitrationManagementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationManagementFragment> {}
  }
}
