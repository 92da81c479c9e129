/*
 * Dagger module that registers ConditionReportParentFragment for dagger-android injection. A
 * subcomponent is declared for the fragment, and its Factory is bound into the map of injector
 * factories under the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindConditionReportParentFragment.ConditionReportParentFragmentSubcomponent.class
)
public abstract class ActivityModule_BindConditionReportParentFragment {
  private ActivityModule_BindConditionReportParentFragment() {}

  /**
   * Lookup goes by the instance's exact runtime class. A subclass of ConditionReportParentFragment
   * would therefore need its own entry; this key alone would not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(ConditionReportParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionReportParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ConditionReportParentFragmentSubcomponent extends AndroidInjector<ConditionReportParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionReportParentFragment> {}
  }
}
