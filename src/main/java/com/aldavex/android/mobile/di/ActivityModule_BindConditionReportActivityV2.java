/*
 * Dagger module that makes ConditionReportActivityV2 injectable. It declares a subcomponent for
 * that activity and binds the subcomponent's Factory into the AndroidInjector factory map, keyed
 * by ConditionReportActivityV2.class, where dispatching injection looks it up.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindConditionReportActivityV2.ConditionReportActivityV2Subcomponent.class
)
public abstract class ActivityModule_BindConditionReportActivityV2 {
  private ActivityModule_BindConditionReportActivityV2() {}

  @Binds
  @IntoMap
  @ClassKey(ConditionReportActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionReportActivityV2Subcomponent.Factory builder);

  /**
   * Declared inside the module and listed in its subcomponents attribute, so whichever component
   * installs this module becomes the parent and supplies the bindings this subcomponent resolves.
   */
  @Subcomponent
  @Prototype
  public interface ConditionReportActivityV2Subcomponent extends AndroidInjector<ConditionReportActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionReportActivityV2> {}
  }
}
