/*
 * Registers FilterDetailFragment with Dagger Android by binding the nested subcomponent's Factory
 * into the injector map under FilterDetailFragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketplaceFilterOptionListFragment.FilterDetailFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketplaceFilterOptionListFragment {
  private ActivityModule_ProvidesMarketplaceFilterOptionListFragment() {}

  /**
   * Keep this key and the subcomponent's type argument the same class, since the factory found
   * under the key is handed the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface FilterDetailFragmentSubcomponent extends AndroidInjector<FilterDetailFragment> {
    /**
     * Dagger supplies the create implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterDetailFragment> {}
  }
}
