/*
 * Registers CloseAccountFragment for Dagger Android injection: the @Binds entry maps that class to
 * the nested subcomponent Factory, which builds an injector for each fragment instance passed in.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.account.offboarding.closeAccount.view.CloseAccountFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesCloseAccountFragment.CloseAccountFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesCloseAccountFragment {
  /**
   * Blocks instantiation; the class exists only as a module declaration.
   */
  private ActivityModule_ProvidesCloseAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CloseAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface CloseAccountFragmentSubcomponent extends AndroidInjector<CloseAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountFragment> {}
  }
}
