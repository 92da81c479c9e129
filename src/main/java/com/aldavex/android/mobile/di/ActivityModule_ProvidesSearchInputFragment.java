/*
 * Adds SearchInputFragment to the class-keyed injector map, so that dispatching injection for it
 * builds this subcomponent with the fragment bound and injects the fragment's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.search.SearchInputFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSearchInputFragment.SearchInputFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSearchInputFragment {
  /**
   * Never called: Dagger reads only the abstract declarations and needs no module instance.
   */
  private ActivityModule_ProvidesSearchInputFragment() {}

  /**
   * Widened to the wildcard factory type so it fits the shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchInputFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SearchInputFragmentSubcomponent extends AndroidInjector<SearchInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchInputFragment> {}
  }
}
