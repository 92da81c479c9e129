/*
 * Provides the dagger.android injector for AuctionLaunchFragment: the module declares a
 * subcomponent for the fragment and binds its factory into the injector map under
 * AuctionLaunchFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auctionLaunch.view.AuctionLaunchFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideAuctionLaunchFragment.AuctionLaunchFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideAuctionLaunchFragment {
  private ActivityModule_ProvideAuctionLaunchFragment() {}

  /**
   * Binding the same class key again in another installed module would stop the Dagger build with
   * a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AuctionLaunchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionLaunchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AuctionLaunchFragmentSubcomponent extends AndroidInjector<AuctionLaunchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionLaunchFragment> {}
  }
}
