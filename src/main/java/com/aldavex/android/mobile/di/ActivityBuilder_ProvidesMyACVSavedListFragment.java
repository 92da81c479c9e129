/*
 * Registers MyACVSavedListFragment with Dagger's Android injection: the subcomponent listed in the
 * module becomes creatable by whichever component installs this module, and its factory is placed
 * in the injector map under the fragment's class.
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
    subcomponents = ActivityBuilder_ProvidesMyACVSavedListFragment.MyACVSavedListFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesMyACVSavedListFragment {
  /**
   * Private and never called: the module holds only an abstract binding, so Dagger needs no
   * instance of it.
   */
  private ActivityBuilder_ProvidesMyACVSavedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyACVSavedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVSavedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface MyACVSavedListFragmentSubcomponent extends AndroidInjector<MyACVSavedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVSavedListFragment> {
    }
  }
}
