/*
 * Wires PriceFragment into dagger.android injection by declaring its own subcomponent and exposing
 * that subcomponent's factory in the map keyed by fragment class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.price.PriceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindPriceFragment.PriceFragmentSubcomponent.class
)
public abstract class ActivityModule_BindPriceFragment {
  private ActivityModule_BindPriceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PriceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PriceFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PriceFragmentSubcomponent extends AndroidInjector<PriceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceFragment> {}
  }
}
