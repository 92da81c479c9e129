/*
 * Dagger module for NewAuctionCreationFragment. It declares a subcomponent for the fragment and
 * contributes the subcomponent's Factory to the multibound AndroidInjector factory map under
 * NewAuctionCreationFragment.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindNewAuctionCreationFragment.NewAuctionCreationFragmentSubcomponent.class
)
public abstract class ActivityModule_BindNewAuctionCreationFragment {
  private ActivityModule_BindNewAuctionCreationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewAuctionCreationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAuctionCreationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface NewAuctionCreationFragmentSubcomponent extends AndroidInjector<NewAuctionCreationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAuctionCreationFragment> {}
  }
}
