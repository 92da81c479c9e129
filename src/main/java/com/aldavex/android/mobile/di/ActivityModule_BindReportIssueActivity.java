/*
 * Makes ReportIssueActivity injectable through dagger.android: a per-activity subcomponent is
 * declared here, and its factory is added to the multibound map of injector factories keyed by
 * ReportIssueActivity.class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.reportissue.ReportIssueActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_BindReportIssueActivity.ReportIssueActivitySubcomponent.class
)
public abstract class ActivityModule_BindReportIssueActivity {
  /**
   * The constructor is private because the module only holds abstract bindings, so Dagger never
   * needs to construct it.
   */
  private ActivityModule_BindReportIssueActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReportIssueActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportIssueActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ReportIssueActivitySubcomponent extends AndroidInjector<ReportIssueActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportIssueActivity> {}
  }
}
