/*
 * Lets Dagger inject MyACVEndedListFragment: installing this module in a component adds a map
 * entry from that class to a subcomponent factory, which each injection uses to build a new
 * subcomponent and fill the fragment's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.myacv.endedlist.MyACVEndedListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesMyACVEndedListFragment.MyACVEndedListFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesMyACVEndedListFragment {
  private ActivityBuilder_ProvidesMyACVEndedListFragment() {}

  /**
   * The map key is the exact class, so a subclass of the fragment gets no factory from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MyACVEndedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVEndedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyACVEndedListFragmentSubcomponent extends AndroidInjector<MyACVEndedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVEndedListFragment> {
    }
  }
}
