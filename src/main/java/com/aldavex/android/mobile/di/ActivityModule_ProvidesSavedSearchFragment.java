/*
 * Makes SavedSearchFragment injectable by binding a factory for its subcomponent into the injector
 * map under the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.view.SavedSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSavedSearchFragment.SavedSearchFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSavedSearchFragment {
  private ActivityModule_ProvidesSavedSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for one SavedSearchFragment instance, built per inject call; it has no modules,
   * so everything it injects must come from the parent component or the fragment bound at
   * creation.
   */
  @Subcomponent
  @Prototype
  public interface SavedSearchFragmentSubcomponent extends AndroidInjector<SavedSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchFragment> {}
  }
}
