/*
 * Registers RegistrationDocumentsFragment with dispatching Android injection; the fragment's class
 * keys a map entry holding the nested factory, and the subcomponent that factory creates carries
 * the fragment instance and injects its fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.RegistrationDocumentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesRegistrationDocumentsFragment.RegistrationDocumentsFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesRegistrationDocumentsFragment {
  private ActivityModule_ProvidesRegistrationDocumentsFragment() {}

  @Binds
  @ClassKey(RegistrationDocumentsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationDocumentsFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so every dependency of the fragment other than the fragment itself must
   * already be reachable from the parent component.
   */
  @Subcomponent
  @Prototype
  public interface RegistrationDocumentsFragmentSubcomponent extends AndroidInjector<RegistrationDocumentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationDocumentsFragment> {}
  }
}
