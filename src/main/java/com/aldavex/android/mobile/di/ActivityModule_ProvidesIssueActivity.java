/*
 * Registers IssueActivity with Dagger Android: its class key maps to the nested subcomponent
 * Factory, which the dispatching injector calls to inject the activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.reportissue.IssueActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesIssueActivity.IssueActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesIssueActivity {
  private ActivityModule_ProvidesIssueActivity() {}

  /**
   * With no entry for IssueActivity, injecting it fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(IssueActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IssueActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface IssueActivitySubcomponent extends AndroidInjector<IssueActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IssueActivity> {}
  }
}
