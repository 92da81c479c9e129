/*
 * Dagger module that makes FinalizeAuctionsActivity injectable. A subcomponent for that activity
 * is declared, and its Factory is bound as the map value under FinalizeAuctionsActivity.class,
 * which dispatching injection uses to find the right factory.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindFinalizeAuctionsActivity.FinalizeAuctionsActivitySubcomponent.class
)
public abstract class ActivityModule_BindFinalizeAuctionsActivity {
  private ActivityModule_BindFinalizeAuctionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FinalizeAuctionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinalizeAuctionsActivitySubcomponent.Factory builder);

  /**
   * Listed in the enclosing module's subcomponents attribute, so installing the module is enough
   * to make this subcomponent and its Factory available to the parent graph.
   */
  @Subcomponent
  @Prototype
  public interface FinalizeAuctionsActivitySubcomponent extends AndroidInjector<FinalizeAuctionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinalizeAuctionsActivity> {}
  }
}
