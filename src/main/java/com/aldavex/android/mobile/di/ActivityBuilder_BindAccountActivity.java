/*
 * Registers a Dagger subcomponent that member-injects AccountActivity and binds its factory into
 * the AndroidInjector factory map under the AccountActivity class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.myacv.account.AccountActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects AccountActivity
 * into the AndroidInjector factory map.
 */
@Module(subcomponents = ActivityBuilder_BindAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAccountActivity {
  private ActivityBuilder_BindAccountActivity() {}

  /**
   * The class key must be unique in the component's map; a second binding for
   * AccountActivity.class makes Dagger reject the map as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  @Prototype
  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
