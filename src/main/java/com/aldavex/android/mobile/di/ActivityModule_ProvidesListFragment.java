/*
 * Wires ListFragment into Dagger Android injection through a class-keyed factory binding, with a
 * subcomponent marked @ActivityScoped like ContainerFragment's.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.auctionlists.ListFragment;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesListFragment.ListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesListFragment {
  private ActivityModule_ProvidesListFragment() {}

  /**
   * Dagger reads this signature to put the Factory into the multibound map; the method itself is
   * never invoked.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface ListFragmentSubcomponent extends AndroidInjector<ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFragment> {}
  }
}
