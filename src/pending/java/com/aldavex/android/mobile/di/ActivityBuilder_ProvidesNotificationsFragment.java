/*
 * Lets Dagger inject NotificationsFragment through the class-keyed injector map, where this module
 * binds the fragment's class to the factory of its nested subcomponent; the subcomponent is a
 * child of whichever component installs the module.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.notificationstab.NotificationsFragment;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesNotificationsFragment.NotificationsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesNotificationsFragment {
  private ActivityBuilder_ProvidesNotificationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  /**
   * Declaring no modules, the subcomponent draws every binding it injects from its ancestors.
   */
  @Subcomponent
  @ActivityScoped
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
    }
  }
}
