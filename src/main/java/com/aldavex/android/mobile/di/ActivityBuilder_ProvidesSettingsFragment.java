/*
 * Makes UserSettingsFragment injectable: the module adds its subcomponent to the parent component
 * and keys the subcomponent's factory by UserSettingsFragment in Dagger's injector map.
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
    subcomponents = ActivityBuilder_ProvidesSettingsFragment.UserSettingsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesSettingsFragment {
  private ActivityBuilder_ProvidesSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so it injects the fragment only from bindings
   * its parent component can see.
   */
  @Subcomponent
  @ActivityScoped
  public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserSettingsFragment> {
    }
  }
}
