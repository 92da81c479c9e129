/*
 * Makes PaymentFragmentV2 injectable by Dagger: installing this module adds the nested
 * subcomponent under the parent component and a map entry from PaymentFragmentV2 to that
 * subcomponent's factory.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.PaymentFragmentV2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesPaymentFragmentNewV2.PaymentFragmentV2Subcomponent.class
)
public abstract class ActivityBuilder_ProvidesPaymentFragmentNewV2 {
  private ActivityBuilder_ProvidesPaymentFragmentNewV2() {}

  /**
   * The key is PaymentFragmentV2, so only objects of exactly that runtime class find this factory;
   * a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentV2Subcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PaymentFragmentV2Subcomponent extends AndroidInjector<PaymentFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragmentV2> {
    }
  }
}
