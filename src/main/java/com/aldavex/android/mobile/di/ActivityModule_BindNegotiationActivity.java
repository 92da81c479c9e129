/*
 * Dagger module that registers the NegotiationActivity from the negotiation.view package with
 * dagger-android. It declares a subcomponent for that activity and binds its Factory into the
 * class-keyed injector factory map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.negotiation.view.NegotiationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindNegotiationActivity.NegotiationActivitySubcomponent.class
)
public abstract class ActivityModule_BindNegotiationActivity {
  private ActivityModule_BindNegotiationActivity() {}

  /**
   * The import decides which NegotiationActivity this key names; changing it to the other
   * package's class would clash with the existing entry for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(NegotiationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NegotiationActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface NegotiationActivitySubcomponent extends AndroidInjector<NegotiationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NegotiationActivity> {}
  }
}
