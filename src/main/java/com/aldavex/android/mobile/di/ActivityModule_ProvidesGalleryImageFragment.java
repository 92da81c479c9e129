/*
 * Registers GalleryImageFragment for Dagger Android member injection by placing the nested
 * subcomponent's Factory into the injector map under the fragment class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.auction.vehicleGallery.view.GalleryImageFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesGalleryImageFragment.GalleryImageFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesGalleryImageFragment {
  private ActivityModule_ProvidesGalleryImageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryImageFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can use bindings from its parent component as well as its own.
   */
  @Subcomponent
  @Prototype
  public interface GalleryImageFragmentSubcomponent extends AndroidInjector<GalleryImageFragment> {
    /**
     * Inherits create(instance), returning the injector for that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryImageFragment> {}
  }
}
