/*
 * Makes SettingsFragment member-injectable: this module declares the fragment's subcomponent as a
 * child of its installing component and binds the subcomponent's factory into the class-keyed
 * dispatch map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.fragments.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSettingsGroupFragment.SettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSettingsGroupFragment {
  private ActivityModule_ProvidesSettingsGroupFragment() {}

  /**
   * Keyed on SettingsFragment; a second contribution with this key in the same graph is a compile
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * Its create call receives the fragment and returns that fragment's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
