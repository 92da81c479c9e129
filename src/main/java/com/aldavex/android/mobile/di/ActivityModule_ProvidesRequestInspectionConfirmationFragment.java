/*
 * Wires RequestInspectionConfirmationFragment into class-keyed member injection: this module makes
 * its subcomponent a child of the installing component and binds the subcomponent's factory into
 * the map the dispatcher reads by class.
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

/**
 * The subcomponents attribute is what gives the parent a way to build this subcomponent, and with
 * it the Factory binding used below.
 */
@Module(
    subcomponents = ActivityModule_ProvidesRequestInspectionConfirmationFragment.RequestInspectionConfirmationFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesRequestInspectionConfirmationFragment {
  private ActivityModule_ProvidesRequestInspectionConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RequestInspectionConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestInspectionConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface RequestInspectionConfirmationFragmentSubcomponent extends AndroidInjector<RequestInspectionConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestInspectionConfirmationFragment> {}
  }
}
