/*
 * Dagger module that registers the NegotiationActivity from the negotiation package. Its
 * subcomponent's Factory goes into the AndroidInjector factory map under that class's key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.negotiation.NegotiationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindLegacyNegotiationActivity.NegotiationActivitySubcomponent.class
)
public abstract class ActivityModule_BindLegacyNegotiationActivity {
  private ActivityModule_BindLegacyNegotiationActivity() {}

  /**
   * A NegotiationActivity in the negotiation.view package is bound by another module; the two
   * Class objects differ, so their map keys do not clash.
   */
  @Binds
  @IntoMap
  @ClassKey(NegotiationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NegotiationActivitySubcomponent.Factory builder);

  /**
   * Nesting keeps this interface name separate from the same-named subcomponent in the other
   * negotiation module.
   */
  @Subcomponent
  @Prototype
  public interface NegotiationActivitySubcomponent extends AndroidInjector<NegotiationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegotiationActivity> {}
  }
}
