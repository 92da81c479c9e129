/*
 * Dagger module that wires ConditionReportV2Fragment into dagger-android. The nested subcomponent
 * targets that fragment type, and the abstract @Binds method contributes its Factory to the
 * class-keyed injector factory map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindConditionReportV2Fragment.ConditionReportV2FragmentSubcomponent.class
)
public abstract class ActivityModule_BindConditionReportV2Fragment {
  private ActivityModule_BindConditionReportV2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConditionReportV2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionReportV2FragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector.Factory's create method takes the fragment instance, so each subcomponent
   * built here is tied to the one fragment it injects.
   */
  @Subcomponent
  @Prototype
  public interface ConditionReportV2FragmentSubcomponent extends AndroidInjector<ConditionReportV2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionReportV2Fragment> {}
  }
}
