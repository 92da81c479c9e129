/*
 * Declares the subcomponent that injects AcvWebViewActivity and binds its factory into the
 * class-keyed dagger.android injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.acvWebView.AcvWebViewActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAcvWebViewActivity.AcvWebViewActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesAcvWebViewActivity {
  private ActivityModule_ProvidesAcvWebViewActivity() {}

  /**
   * The key is AcvWebViewActivity.class, and AcvWebViewFragment has its own separate entry, so the
   * activity and the fragment never share an injector.
   */
  @Binds
  @IntoMap
  @ClassKey(AcvWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcvWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AcvWebViewActivitySubcomponent extends AndroidInjector<AcvWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcvWebViewActivity> {}
  }
}
