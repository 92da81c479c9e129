/*
 * Connects RequestInspectionConfirmationFragment to Dagger's Android injection: a component
 * installing this module receives the nested subcomponent as a child, and the abstract binding
 * publishes its factory in the injector map keyed by that fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.runsheet.pages.RequestInspectionConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesRequestInspectionConfirmationFragment.RequestInspectionConfirmationFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesRequestInspectionConfirmationFragment {
  /**
   * Private to stop instantiation; Dagger calls no constructor for a module whose only method is
   * abstract.
   */
  private ActivityBuilder_ProvidesRequestInspectionConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RequestInspectionConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestInspectionConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface RequestInspectionConfirmationFragmentSubcomponent extends AndroidInjector<RequestInspectionConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestInspectionConfirmationFragment> {
    }
  }
}
