/*
 * Makes SendAuctionFragment injectable: this module declares a subcomponent for it and binds the
 * subcomponent's factory into the dagger.android multibinding map, using SendAuctionFragment.class
 * as the key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.sendauction.SendAuctionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideSendAuctionFragment.SendAuctionFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideSendAuctionFragment {
  private ActivityModule_ProvideSendAuctionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SendAuctionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendAuctionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits the bindings of the component that installs this module, and the
   * fragment's dependencies are resolved from those.
   */
  @Subcomponent
  @Prototype
  public interface SendAuctionFragmentSubcomponent extends AndroidInjector<SendAuctionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendAuctionFragment> {}
  }
}
