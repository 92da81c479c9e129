/*
 * Declares the subcomponent that injects AuctionMerchandisingFragment and enters its factory into
 * the dagger.android map of injector factories, keyed by that fragment class, so the fragment can
 * be injected without referring to its component directly.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.merchandising.view.AuctionMerchandisingFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvideAuctionMerchandisingFragment.AuctionMerchandisingFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvideAuctionMerchandisingFragment {
  private ActivityModule_ProvideAuctionMerchandisingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionMerchandisingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionMerchandisingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AuctionMerchandisingFragmentSubcomponent extends AndroidInjector<AuctionMerchandisingFragment> {
    /**
     * Dagger generates the implementation, and its create method receives the fragment being
     * injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionMerchandisingFragment> {}
  }
}
