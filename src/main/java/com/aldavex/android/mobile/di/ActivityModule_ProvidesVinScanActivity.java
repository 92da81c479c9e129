/*
 * Binds the injector factory for VinScanActivity into Dagger Android's class-keyed map, so an
 * activity injection call finds this subcomponent, builds it for the instance and injects the
 * activity's fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.marketReport.VinScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesVinScanActivity.VinScanActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesVinScanActivity {
  /**
   * Only abstract bindings live here, so the module is never instantiated.
   */
  private ActivityModule_ProvidesVinScanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VinScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VinScanActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface VinScanActivitySubcomponent extends AndroidInjector<VinScanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VinScanActivity> {}
  }
}
