/*
 * Registers AuctionLanesBottomSheetFragment with Dagger Android; its subcomponent factory goes
 * into the injector map keyed by that fragment class, which is the only type this module serves.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view.AuctionLanesBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponents entry the Factory parameter below has no binding and the graph fails
 * to compile.
 */
@Module(
    subcomponents = ActivityModule_ProvidesAuctionListBottomSheet.AuctionLanesBottomSheetFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAuctionListBottomSheet {
  private ActivityModule_ProvidesAuctionListBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionLanesBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionLanesBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AuctionLanesBottomSheetFragmentSubcomponent extends AndroidInjector<AuctionLanesBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionLanesBottomSheetFragment> {}
  }
}
