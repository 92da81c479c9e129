/*
 * Provides Dagger Android injection for VirtualLiftFragment by mapping its class to this
 * subcomponent's factory; the parent component must install this module before the fragment
 * requests injection, or the lookup finds no factory.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.virtualLift.view.VirtualLiftFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVirtualLiftFragment.VirtualLiftFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesVirtualLiftFragment {
  private ActivityModule_ProvidesVirtualLiftFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VirtualLiftFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualLiftFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VirtualLiftFragmentSubcomponent extends AndroidInjector<VirtualLiftFragment> {
    /**
     * The factory's create takes the fragment instance and returns the injector that populates it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VirtualLiftFragment> {}
  }
}
