/*
 * Registers UserNotificationsFragment for class-keyed member injection by declaring its
 * subcomponent as a child and binding that subcomponent's factory into the dispatch map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.UserNotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesUserNotificationsFragment.UserNotificationsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesUserNotificationsFragment {
  private ActivityModule_ProvidesUserNotificationsFragment() {}

  /**
   * Dagger resolves the parameter to the Factory it creates for the declared subcomponent and
   * stores it as the map value for the fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserNotificationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface UserNotificationsFragmentSubcomponent extends AndroidInjector<UserNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserNotificationsFragment> {}
  }
}
