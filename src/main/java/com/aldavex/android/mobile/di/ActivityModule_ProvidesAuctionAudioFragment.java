/*
 * Lets Dagger Android inject AuctionAudioFragment by binding this subcomponent's Factory into the
 * class-keyed injector map under that fragment's class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.amp.view.AuctionAudioFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAuctionAudioFragment.AuctionAudioFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesAuctionAudioFragment {
  private ActivityModule_ProvidesAuctionAudioFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionAudioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionAudioFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AuctionAudioFragmentSubcomponent extends AndroidInjector<AuctionAudioFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionAudioFragment> {}
  }
}
