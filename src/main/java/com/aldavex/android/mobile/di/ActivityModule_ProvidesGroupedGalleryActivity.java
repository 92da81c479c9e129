/*
 * Binds the injector factory for GroupedGalleryActivity into Dagger Android's class map, so when
 * that activity requests injection a subcomponent is built from the nested Factory and fills its
 * @Inject members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.GroupedGalleryActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesGroupedGalleryActivity.GroupedGalleryActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesGroupedGalleryActivity {
  private ActivityModule_ProvidesGroupedGalleryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupedGalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupedGalleryActivitySubcomponent.Factory builder);

  /**
   * Targets an activity, yet is declared the same way as the fragment subcomponents.
   */
  @Subcomponent
  @Prototype
  public interface GroupedGalleryActivitySubcomponent extends AndroidInjector<GroupedGalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupedGalleryActivity> {}
  }
}
