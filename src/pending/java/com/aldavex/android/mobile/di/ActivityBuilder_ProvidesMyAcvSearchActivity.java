/*
 * Adds MyAcvSearchActivity to Dagger's injector map: a component installing this module can build
 * the nested unscoped subcomponent, whose factory is found by the activity's class and used once
 * per injected activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.search.MyAcvSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesMyAcvSearchActivity.MyAcvSearchActivitySubcomponent.class
)
public abstract class ActivityBuilder_ProvidesMyAcvSearchActivity {
  private ActivityBuilder_ProvidesMyAcvSearchActivity() {}

  /**
   * The entry matches only the exact runtime class MyAcvSearchActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(MyAcvSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAcvSearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyAcvSearchActivitySubcomponent extends AndroidInjector<MyAcvSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAcvSearchActivity> {
    }
  }
}
