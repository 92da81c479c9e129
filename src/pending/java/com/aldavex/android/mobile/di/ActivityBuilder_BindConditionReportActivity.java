/*
 * Registers a Dagger subcomponent that member-injects ConditionReportActivity and binds its
 * factory into the AndroidInjector factory map under the ConditionReportActivity class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.ConditionReportActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects ConditionReportActivity
 * into the AndroidInjector factory map.
 */
@Module(subcomponents = ActivityBuilder_BindConditionReportActivity.ConditionReportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindConditionReportActivity {
  private ActivityBuilder_BindConditionReportActivity() {}

  /**
   * The class key must be unique in the map; another binding for ConditionReportActivity.class is
   * rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConditionReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionReportActivitySubcomponent.Factory builder);

  @Prototype
  @Subcomponent
  public interface ConditionReportActivitySubcomponent extends AndroidInjector<ConditionReportActivity> {
    /**
     * Its create method takes the ConditionReportActivity being injected and returns the injector
     * that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionReportActivity> {}
  }
}
