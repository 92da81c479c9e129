/*
 * Dagger module that registers how AccountActivity gets injected. Its subcomponent factory is
 * bound into the multibound map of AndroidInjector factories under the AccountActivity class key,
 * so a DispatchingAndroidInjector can find it from the activity's runtime class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.myacv.account.AccountActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindAccountActivity.AccountActivitySubcomponent.class
)
public abstract class ActivityModule_BindAccountActivity {
  private ActivityModule_BindAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
