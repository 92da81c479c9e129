/*
 * Makes NegotiationInfoFragment injectable through the dispatching Android injector by adding its
 * subcomponent factory to the class-keyed map and declaring the subcomponent on the module, so
 * Dagger builds it as a child of whichever component installs this module.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesNegotiationInfoFragment.NegotiationInfoFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesNegotiationInfoFragment {
  private ActivityModule_ProvidesNegotiationInfoFragment() {}

  @Binds
  @ClassKey(NegotiationInfoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NegotiationInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface NegotiationInfoFragmentSubcomponent extends AndroidInjector<NegotiationInfoFragment> {
    /**
     * The create method is inherited from AndroidInjector.Factory and binds the fragment instance
     * into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegotiationInfoFragment> {}
  }
}
