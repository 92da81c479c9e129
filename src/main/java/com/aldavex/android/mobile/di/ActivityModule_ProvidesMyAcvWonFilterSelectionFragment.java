/*
 * Contributes MyAcvWonFilterSelectionFragment to the class-keyed map of injector factories, so
 * each injection of that fragment gets its own subcomponent; the entry exists only once a parent
 * component includes this module.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view.MyAcvWonFilterSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAcvWonFilterSelectionFragment.MyAcvWonFilterSelectionFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAcvWonFilterSelectionFragment {
  /**
   * Never instantiated: the class is abstract, and its only method is a bodiless binding that
   * Dagger implements.
   */
  private ActivityModule_ProvidesMyAcvWonFilterSelectionFragment() {}

  /**
   * The map value is the subcomponent's factory, bound directly with no provider method in
   * between.
   */
  @Binds
  @ClassKey(MyAcvWonFilterSelectionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAcvWonFilterSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyAcvWonFilterSelectionFragmentSubcomponent extends AndroidInjector<MyAcvWonFilterSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAcvWonFilterSelectionFragment> {}
  }
}
