/*
 * Dagger module for DealershipSelectFragment. It declares a subcomponent extending AndroidInjector
 * for that fragment, and it binds the subcomponent's Factory into the class-keyed map so that
 * fragment injection can locate it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.DealershipSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindDealershipSelectFragment.DealershipSelectFragmentSubcomponent.class
)
public abstract class ActivityModule_BindDealershipSelectFragment {
  private ActivityModule_BindDealershipSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealershipSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DealershipSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface DealershipSelectFragmentSubcomponent extends AndroidInjector<DealershipSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealershipSelectFragment> {}
  }
}
