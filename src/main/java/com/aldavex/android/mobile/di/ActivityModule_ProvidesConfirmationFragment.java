/*
 * Binds the injector factory for CloseAccountConfirmationFragment into the Dagger Android map,
 * keyed by that class, so the fragment can be member-injected through a fresh subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.account.offboarding.confirmation.view.CloseAccountConfirmationFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesConfirmationFragment.CloseAccountConfirmationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesConfirmationFragment {
  private ActivityModule_ProvidesConfirmationFragment() {}

  /**
   * A second binding keying CloseAccountConfirmationFragment into the same map would be a
   * compile-time duplicate error.
   */
  @Binds
  @IntoMap
  @ClassKey(CloseAccountConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Its only job is inject(CloseAccountConfirmationFragment), inherited from AndroidInjector.
   */
  @Subcomponent
  @Prototype
  public interface CloseAccountConfirmationFragmentSubcomponent extends AndroidInjector<CloseAccountConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountConfirmationFragment> {}
  }
}
