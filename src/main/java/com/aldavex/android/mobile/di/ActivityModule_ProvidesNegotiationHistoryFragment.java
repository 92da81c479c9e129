/*
 * Supplies the injector factory for NegotiationHistoryFragment through the class-keyed
 * multibinding map, so the fragment can request member injection and receive a subcomponent built
 * just for that instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesNegotiationHistoryFragment.NegotiationHistoryFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesNegotiationHistoryFragment {
  private ActivityModule_ProvidesNegotiationHistoryFragment() {}

  /**
   * Another binding with the same ClassKey anywhere in this map makes the Dagger graph fail to
   * compile.
   */
  @Binds
  @ClassKey(NegotiationHistoryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NegotiationHistoryFragmentSubcomponent.Factory builder);

  /**
   * Shares the parent's bindings, and the fragment passed to the factory is added as an extra
   * binding.
   */
  @Subcomponent
  @Prototype
  public interface NegotiationHistoryFragmentSubcomponent extends AndroidInjector<NegotiationHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegotiationHistoryFragment> {}
  }
}
