/*
 * Registers SavedSearchesFragment for member injection through its own subcomponent, whose factory
 * this module binds into the map keyed by target class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.view.SavedSearchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSavedSearchesListFragment.SavedSearchesFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSavedSearchesListFragment {
  private ActivityModule_ProvidesSavedSearchesListFragment() {}

  /**
   * The key is SavedSearchesFragment, so only that exact class is served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedSearchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SavedSearchesFragmentSubcomponent extends AndroidInjector<SavedSearchesFragment> {
    /**
     * Dagger implements this factory; its create call binds the fragment instance and returns the
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchesFragment> {}
  }
}
