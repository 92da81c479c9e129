/*
 * Makes ReportIssueListActivity injectable through the dispatching Android injector by binding its
 * subcomponent factory into the class-keyed map, with a subcomponent created for each activity
 * instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.reportissue.ReportIssueListActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesReportIssueListActivity.ReportIssueListActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesReportIssueListActivity {
  private ActivityModule_ProvidesReportIssueListActivity() {}

  /**
   * The bound value is only a factory; no subcomponent exists until the activity asks to be
   * injected.
   */
  @Binds
  @ClassKey(ReportIssueListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportIssueListActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ReportIssueListActivitySubcomponent extends AndroidInjector<ReportIssueListActivity> {
    /**
     * The inherited create takes the activity and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportIssueListActivity> {}
  }
}
