/*
 * Wires MyACVActiveListFragment into class-keyed member injection: the subcomponent is a child of
 * the installing component, and its factory is placed in the dispatch map under that fragment's
 * class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.fragments.myacv.MyACVActiveListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVActiveListFragment.MyACVActiveListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVActiveListFragment {
  private ActivityModule_ProvidesMyACVActiveListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyACVActiveListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVActiveListFragmentSubcomponent.Factory builder);

  /**
   * With ActivityScoped here, a dependency carrying the same scope is created once per
   * subcomponent, which means once per injected fragment, since each inject call builds a new
   * subcomponent.
   */
  @Subcomponent
  @ActivityScoped
  public interface MyACVActiveListFragmentSubcomponent extends AndroidInjector<MyACVActiveListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVActiveListFragment> {}
  }
}
