/*
 * Makes FilterSelectionFragment injectable: the subcomponent declared below becomes a child of
 * whichever component installs this module, and its factory is stored in the injector map under
 * the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.view.FilterSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketplaceQuickSearchFragment.FilterSelectionFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketplaceQuickSearchFragment {
  private ActivityModule_ProvidesMarketplaceQuickSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilterSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSelectionFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it can satisfy the fragment's members only from the
   * fragment instance passed to the factory and from bindings inherited from the parent.
   */
  @Subcomponent
  @Prototype
  public interface FilterSelectionFragmentSubcomponent extends AndroidInjector<FilterSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterSelectionFragment> {}
  }
}
