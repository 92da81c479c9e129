/*
 * Adds ConditionFilterSelectionFragment to the class-keyed map of injector factories, so an inject
 * call on an instance of exactly that class finds this factory, builds a new subcomponent and
 * fills the fragment's injected members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.view.ConditionFilterSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMarketplaceQuickConditionSearchFragment.ConditionFilterSelectionFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMarketplaceQuickConditionSearchFragment {
  private ActivityModule_ProvidesMarketplaceQuickConditionSearchFragment() {}

  /**
   * A second contribution under the same class key makes Dagger fail at compile time, so this
   * fragment may be bound only once in a graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ConditionFilterSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionFilterSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ConditionFilterSelectionFragmentSubcomponent extends AndroidInjector<ConditionFilterSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionFilterSelectionFragment> {}
  }
}
