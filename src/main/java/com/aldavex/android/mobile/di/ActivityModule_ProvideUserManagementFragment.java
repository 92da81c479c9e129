/*
 * Registers UserManagementFragment for dagger.android injection: the module declares a dedicated
 * subcomponent and binds its factory into the map of injector factories under
 * UserManagementFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.devtools.usermanagement.view.UserManagementFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideUserManagementFragment.UserManagementFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideUserManagementFragment {
  private ActivityModule_ProvideUserManagementFragment() {}

  /**
   * The binding is only active in a component that installs this module, and another binding for
   * the same key there would be a duplicate that breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(UserManagementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserManagementFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface UserManagementFragmentSubcomponent extends AndroidInjector<UserManagementFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserManagementFragment> {}
  }
}
