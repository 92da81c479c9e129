/*
 * Wires PaymentsActivityV2 into Dagger's per-class injector map: this module names the
 * subcomponent so its installing component can create it, and binds the subcomponent's factory
 * under the activity's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.payments.PaymentsActivityV2;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPaymentsActivityV2.PaymentsActivityV2Subcomponent.class
)
public abstract class ActivityBuilder_ProvidesPaymentsActivityV2 {
  private ActivityBuilder_ProvidesPaymentsActivityV2() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentsActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentsActivityV2Subcomponent.Factory builder);

  /**
   * Holding no modules, this subcomponent resolves the activity's injected members from bindings
   * visible in its parent.
   */
  @Subcomponent
  @Prototype
  public interface PaymentsActivityV2Subcomponent extends AndroidInjector<PaymentsActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentsActivityV2> {
    }
  }
}
