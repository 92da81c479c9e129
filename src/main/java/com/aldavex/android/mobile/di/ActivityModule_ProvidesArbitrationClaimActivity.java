/*
 * Makes ArbitrationClaimActivity injectable via dagger.android: the module declares the activity's
 * subcomponent and binds the subcomponent's factory into the multibound map of injector factories
 * keyed by class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesArbitrationClaimActivity.ArbitrationClaimActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationClaimActivity {
  private ActivityModule_ProvidesArbitrationClaimActivity() {}

  /**
   * The dispatching injector finds this entry by the activity's class, creates the subcomponent
   * with the activity, and injects its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ArbitrationClaimActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationClaimActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ArbitrationClaimActivitySubcomponent extends AndroidInjector<ArbitrationClaimActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationClaimActivity> {}
  }
}
