/*
 * Registers ArbitrationClaimDetailsFragment for injection: a nested subcomponent targets the
 * fragment, and its factory goes into the class-keyed map of AndroidInjector factories that
 * dagger.android reads at injection time.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationClaimDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationClaimDetailsFragment.ArbitrationClaimDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationClaimDetailsFragment {
  private ActivityModule_ProvidesArbitrationClaimDetailsFragment() {}

  /**
   * A second entry keyed by ArbitrationClaimDetailsFragment.class in the same component would be
   * rejected at build time as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(ArbitrationClaimDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationClaimDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ArbitrationClaimDetailsFragmentSubcomponent extends AndroidInjector<ArbitrationClaimDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationClaimDetailsFragment> {}
  }
}
