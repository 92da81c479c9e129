/*
 * Registers NegotiationAndOffersActivity with the dispatching Android injector; the class-keyed
 * map entry hands out the nested factory, and each call to its create builds a separate
 * subcomponent for the given activity instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationAndOffersActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesNegotiationAndOffersActivity.NegotiationAndOffersActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesNegotiationAndOffersActivity {
  private ActivityModule_ProvidesNegotiationAndOffersActivity() {}

  /**
   * Injection finds this entry only when the activity's runtime class is exactly
   * NegotiationAndOffersActivity; otherwise the dispatcher throws for a missing factory.
   */
  @Binds
  @ClassKey(NegotiationAndOffersActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NegotiationAndOffersActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface NegotiationAndOffersActivitySubcomponent extends AndroidInjector<NegotiationAndOffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegotiationAndOffersActivity> {}
  }
}
