/*
 * Supplies dagger.android with an injector for ArbitrationClaimConfirmationFragment by declaring a
 * subcomponent for it and binding that subcomponent's factory into the injector map under
 * ArbitrationClaimConfirmationFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationClaimConfirmationFragment.ArbitrationClaimConfirmationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationClaimConfirmationFragment {
  private ActivityModule_ProvidesArbitrationClaimConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArbitrationClaimConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationClaimConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees every binding of the component that installs this module.
   */
  @Subcomponent
  @Prototype
  public interface ArbitrationClaimConfirmationFragmentSubcomponent extends AndroidInjector<ArbitrationClaimConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationClaimConfirmationFragment> {}
  }
}
