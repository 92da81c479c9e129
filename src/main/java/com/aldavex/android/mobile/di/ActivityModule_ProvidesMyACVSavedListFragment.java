/*
 * Adds MyACVSavedListFragment to class-keyed member injection; its subcomponent is created afresh
 * on each inject call from the factory that this module puts into the dispatch map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.fragments.myacv.savedlist.MyACVSavedListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyACVSavedListFragment.MyACVSavedListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVSavedListFragment {
  private ActivityModule_ProvidesMyACVSavedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyACVSavedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVSavedListFragmentSubcomponent.Factory builder);

  /**
   * The ActivityScoped annotation lets bindings of that scope live in this subcomponent; they last
   * only as long as the one subcomponent built for a single inject call.
   */
  @Subcomponent
  @ActivityScoped
  public interface MyACVSavedListFragmentSubcomponent extends AndroidInjector<MyACVSavedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVSavedListFragment> {}
  }
}
