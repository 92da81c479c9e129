/*
 * Adds ProxyBidFragment to the class-keyed map of injector factories, so the dispatching Android
 * injector can create a subcomponent for each fragment instance and inject it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.proxybid.views.ProxyBidFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesProxyBidFragment.ProxyBidFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesProxyBidFragment {
  private ActivityModule_ProvidesProxyBidFragment() {}

  /**
   * If this module is not installed in the parent component, the dispatcher throws when the
   * fragment asks for injection.
   */
  @Binds
  @ClassKey(ProxyBidFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProxyBidFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ProxyBidFragmentSubcomponent extends AndroidInjector<ProxyBidFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProxyBidFragment> {}
  }
}
