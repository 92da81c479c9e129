/*
 * Registers MyACVOffersListFragment for member injection: the module declares its subcomponent as
 * a child, binds that subcomponent's factory into the class-keyed map, and lets the dispatcher
 * find it by the fragment's runtime class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.offers.offersList.view.MyACVOffersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVOffersListFragment.MyACVOffersListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVOffersListFragment {
  private ActivityModule_ProvidesMyACVOffersListFragment() {}

  /**
   * Widening to the wildcard type lets factories for different target classes share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(MyACVOffersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVOffersListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyACVOffersListFragmentSubcomponent extends AndroidInjector<MyACVOffersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVOffersListFragment> {}
  }
}
