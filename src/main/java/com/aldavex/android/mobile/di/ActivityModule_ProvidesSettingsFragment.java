/*
 * Registers UserSettingsFragment for member injection by binding its subcomponent factory into the
 * injector map keyed by the UserSettingsFragment class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.ActivityScoped;
import com.aldavex.android.mobile.fragments.settings.UserSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSettingsFragment.UserSettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesSettingsFragment {
  private ActivityModule_ProvidesSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserSettingsFragmentSubcomponent.Factory builder);

  /**
   * ActivityScoped on this subcomponent means bindings with that scope are cached per
   * subcomponent, and each inject call for the fragment builds a new one, so they are not shared
   * across fragment instances.
   */
  @Subcomponent
  @ActivityScoped
  public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserSettingsFragment> {}
  }
}
