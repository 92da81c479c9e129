/*
 * Makes FilterSearchFragment injectable through Dagger Android; the map key and the subcomponent
 * both name FilterSearchFragment.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.view.FilterSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAuctionSearchFragment.FilterSearchFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAuctionSearchFragment {
  private ActivityModule_ProvidesAuctionSearchFragment() {}

  /**
   * Binds the generated factory as the map value; the wildcard type lets factories for different
   * classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface FilterSearchFragmentSubcomponent extends AndroidInjector<FilterSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterSearchFragment> {}
  }
}
