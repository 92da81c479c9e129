/*
 * Provides Dagger with an injector for PaymentConfirmationFragmentV2: the module attaches a
 * subcomponent to its installing component and files that subcomponent's factory in the injector
 * map under the fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.PaymentConfirmationFragmentV2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPaymentConfirmationFragmentV2.PaymentConfirmationFragmentV2Subcomponent.class
)
public abstract class ActivityBuilder_ProvidesPaymentConfirmationFragmentV2 {
  private ActivityBuilder_ProvidesPaymentConfirmationFragmentV2() {}

  /**
   * If another module binds PaymentConfirmationFragmentV2 into the same map, Dagger reports a
   * duplicate key and the graph does not build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentConfirmationFragmentV2Subcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PaymentConfirmationFragmentV2Subcomponent extends AndroidInjector<PaymentConfirmationFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationFragmentV2> {
    }
  }
}
