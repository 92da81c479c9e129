/*
 * Registers SearchInputFragment for injection: Dagger places this subcomponent's factory in the
 * class-keyed map, and each time a SearchInputFragment is injected the factory builds a new
 * subcomponent for that instance.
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
    subcomponents = ActivityBuilder_ProvidesSearchInputFragment.SearchInputFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesSearchInputFragment {
  private ActivityBuilder_ProvidesSearchInputFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchInputFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SearchInputFragmentSubcomponent extends AndroidInjector<SearchInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchInputFragment> {
    }
  }
}
