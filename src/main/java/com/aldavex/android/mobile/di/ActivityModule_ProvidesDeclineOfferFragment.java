/*
 * Registers DeclineOfferFragment's subcomponent factory in the Dagger Android injector map under
 * that class, giving the fragment member injection through a subcomponent of the installing
 * component.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.offers.offersList.view.DeclineOfferFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesDeclineOfferFragment.DeclineOfferFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesDeclineOfferFragment {
  /**
   * Private, so the module cannot be instantiated; Dagger needs no instance since every method is
   * abstract.
   */
  private ActivityModule_ProvidesDeclineOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeclineOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeclineOfferFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface DeclineOfferFragmentSubcomponent extends AndroidInjector<DeclineOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeclineOfferFragment> {}
  }
}
