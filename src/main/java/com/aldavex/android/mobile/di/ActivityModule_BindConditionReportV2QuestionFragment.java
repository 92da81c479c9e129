/*
 * Dagger module that makes ConditionReportV2QuestionFragment injectable through dagger-android. It
 * declares a subcomponent for the fragment and binds that subcomponent's Factory into the
 * AndroidInjector factory map, keyed by ConditionReportV2QuestionFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2QuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindConditionReportV2QuestionFragment.ConditionReportV2QuestionFragmentSubcomponent.class
)
public abstract class ActivityModule_BindConditionReportV2QuestionFragment {
  private ActivityModule_BindConditionReportV2QuestionFragment() {}

  /**
   * The key must name the same class as the Factory's type argument; otherwise the map would hand
   * a factory for one type to an instance of another.
   */
  @Binds
  @IntoMap
  @ClassKey(ConditionReportV2QuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionReportV2QuestionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ConditionReportV2QuestionFragmentSubcomponent extends AndroidInjector<ConditionReportV2QuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionReportV2QuestionFragment> {}
  }
}
