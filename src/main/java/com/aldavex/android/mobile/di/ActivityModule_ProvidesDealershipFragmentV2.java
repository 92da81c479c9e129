/*
 * Makes DealershipFragment injectable via Dagger Android; the map key and subcomponent both use
 * DealershipFragment, and the dispatching injector looks the factory up under that class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.payments.DealershipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesDealershipFragmentV2.DealershipFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesDealershipFragmentV2 {
  private ActivityModule_ProvidesDealershipFragmentV2() {}

  @Binds
  @IntoMap
  @ClassKey(DealershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DealershipFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface DealershipFragmentSubcomponent extends AndroidInjector<DealershipFragment> {
    /**
     * Dagger generates this factory's create method.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealershipFragment> {}
  }
}
