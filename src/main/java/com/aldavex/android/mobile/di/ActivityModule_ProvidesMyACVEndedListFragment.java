/*
 * Makes MyACVEndedListFragment injectable through a per-inject subcomponent whose factory sits in
 * the class-keyed injector map; an instance whose class has no entry in that map cannot be
 * injected this way.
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
    subcomponents = ActivityModule_ProvidesMyACVEndedListFragment.MyACVEndedListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyACVEndedListFragment {
  private ActivityModule_ProvidesMyACVEndedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyACVEndedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyACVEndedListFragmentSubcomponent.Factory builder);

  /**
   * Carries Prototype instead of ActivityScoped; only bindings with the matching scope annotation
   * could be held by this subcomponent.
   */
  @Subcomponent
  @Prototype
  public interface MyACVEndedListFragmentSubcomponent extends AndroidInjector<MyACVEndedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyACVEndedListFragment> {}
  }
}
