/*
 * Registers PaymentsActivity with dispatching Android injection; its class key maps to the nested
 * factory, whose subcomponent receives the activity and injects its members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.payments.PaymentsActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesPaymentsActivityV2.PaymentsActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesPaymentsActivityV2 {
  private ActivityModule_ProvidesPaymentsActivityV2() {}

  /**
   * Matching is by exact runtime class, so a subclass of PaymentsActivity would need its own
   * entry.
   */
  @Binds
  @ClassKey(PaymentsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PaymentsActivitySubcomponent extends AndroidInjector<PaymentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsActivity> {}
  }
}
