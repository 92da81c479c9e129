/*
 * Lets dagger.android inject AccountRepFragment by registering a subcomponent for it and putting
 * the subcomponent's factory into the injector map keyed by AccountRepFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.AccountRepFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAccountRepFragment.AccountRepFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAccountRepFragment {
  private ActivityModule_ProvidesAccountRepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountRepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountRepFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits its parent's bindings, and each injection builds a fresh instance of
   * it through the Factory below.
   */
  @Subcomponent
  @Prototype
  public interface AccountRepFragmentSubcomponent extends AndroidInjector<AccountRepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountRepFragment> {}
  }
}
