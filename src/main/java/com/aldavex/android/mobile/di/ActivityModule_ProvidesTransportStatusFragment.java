/*
 * Registers TransportStatusActivity, an activity class, for member injection by binding its
 * subcomponent factory into the injector map keyed by that activity class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.transport.TransportStatusActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesTransportStatusFragment.TransportStatusActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesTransportStatusFragment {
  private ActivityModule_ProvidesTransportStatusFragment() {}

  /**
   * The key, not the module or method name, decides which class this factory serves; here it is
   * TransportStatusActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(TransportStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransportStatusActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface TransportStatusActivitySubcomponent extends AndroidInjector<TransportStatusActivity> {
    /**
     * Its create call takes the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportStatusActivity> {}
  }
}
