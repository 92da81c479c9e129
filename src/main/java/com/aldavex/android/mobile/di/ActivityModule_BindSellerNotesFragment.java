/*
 * Registers SellerNotesFragment with dagger.android by pairing a dedicated subcomponent with a map
 * entry that keys its factory by SellerNotesFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.sellernotes.SellerNotesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindSellerNotesFragment.SellerNotesFragmentSubcomponent.class
)
public abstract class ActivityModule_BindSellerNotesFragment {
  private ActivityModule_BindSellerNotesFragment() {}

  /**
   * The wildcard factory type lets entries for different classes share one map, and the class key
   * decides which factory a given instance receives.
   */
  @Binds
  @IntoMap
  @ClassKey(SellerNotesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerNotesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SellerNotesFragmentSubcomponent extends AndroidInjector<SellerNotesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SellerNotesFragment> {}
  }
}
