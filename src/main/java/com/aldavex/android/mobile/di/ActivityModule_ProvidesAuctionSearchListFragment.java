/*
 * Adds AuctionSearchListFragment to Dagger Android's per-class injector map, pairing the class key
 * with a factory for the nested subcomponent that performs its member injection.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.auctionList.view.AuctionSearchListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAuctionSearchListFragment.AuctionSearchListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAuctionSearchListFragment {
  private ActivityModule_ProvidesAuctionSearchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AuctionSearchListFragmentSubcomponent extends AndroidInjector<AuctionSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionSearchListFragment> {}
  }
}
