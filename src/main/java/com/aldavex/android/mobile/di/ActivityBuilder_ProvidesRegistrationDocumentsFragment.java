/*
 * Gives Dagger an injector for RegistrationDocumentsFragment: the fragment class keys a map entry
 * whose value is this module's subcomponent factory, and the subcomponent is attached to the
 * installing component because the module names it in its subcomponents list.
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
    subcomponents = ActivityBuilder_ProvidesRegistrationDocumentsFragment.RegistrationDocumentsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesRegistrationDocumentsFragment {
  private ActivityBuilder_ProvidesRegistrationDocumentsFragment() {}

  /**
   * An object whose runtime class is not exactly RegistrationDocumentsFragment, including a
   * subclass, cannot use this entry and gets no factory from it.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationDocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationDocumentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface RegistrationDocumentsFragmentSubcomponent extends AndroidInjector<RegistrationDocumentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationDocumentsFragment> {
    }
  }
}
