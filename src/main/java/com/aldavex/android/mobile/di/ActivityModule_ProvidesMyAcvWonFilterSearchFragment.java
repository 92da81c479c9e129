/*
 * Lets the dispatching Android injector inject MyAcvWonFilterSearchFragment: the injection call
 * looks up the fragment's class in the injector-factory map, gets the nested factory bound below,
 * and builds a fresh subcomponent for that one instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.view.MyAcvWonFilterSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAcvWonFilterSearchFragment.MyAcvWonFilterSearchFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAcvWonFilterSearchFragment {
  private ActivityModule_ProvidesMyAcvWonFilterSearchFragment() {}

  @Binds
  @ClassKey(MyAcvWonFilterSearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAcvWonFilterSearchFragmentSubcomponent.Factory builder);

  /**
   * The factory's create receives the fragment itself, which then becomes available as a binding
   * inside this subcomponent.
   */
  @Subcomponent
  @Prototype
  public interface MyAcvWonFilterSearchFragmentSubcomponent extends AndroidInjector<MyAcvWonFilterSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAcvWonFilterSearchFragment> {}
  }
}
