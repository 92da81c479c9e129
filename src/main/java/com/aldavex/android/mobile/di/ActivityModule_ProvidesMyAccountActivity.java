/*
 * Lets MyAccountActivity be member-injected: the dispatcher looks up this factory by the
 * activity's class, builds a subcomponent with the activity as a bound instance, then injects its
 * fields and methods.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.account.myAccount.view.MyAccountActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAccountActivity.MyAccountActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAccountActivity {
  /**
   * Private so the module, which only declares abstract bindings, cannot be instantiated.
   */
  private ActivityModule_ProvidesMyAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountActivity> {}
  }
}
