/*
 * Registers GroupedGalleryGalleryFragment, the type used by both the key and the subcomponent,
 * with Dagger Android so its injection goes through the nested Factory found under that class key.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery.GroupedGalleryGalleryFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesGroupedGalleryFragment.GroupedGalleryGalleryFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesGroupedGalleryFragment {
  private ActivityModule_ProvidesGroupedGalleryFragment() {}

  /**
   * Renaming or moving the fragment class requires updating this key and the subcomponent
   * together.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupedGalleryGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupedGalleryGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface GroupedGalleryGalleryFragmentSubcomponent extends AndroidInjector<GroupedGalleryGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupedGalleryGalleryFragment> {}
  }
}
