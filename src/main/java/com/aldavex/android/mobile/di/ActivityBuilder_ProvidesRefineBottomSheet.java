/*
 * Adds SortBottomSheet to Dagger's class-keyed injector map: the key is SortBottomSheet, and the
 * value is the factory of a subcomponent created anew for each sheet being injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.SortBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesRefineBottomSheet.SortBottomSheetSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesRefineBottomSheet {
  private ActivityBuilder_ProvidesRefineBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(SortBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SortBottomSheetSubcomponent.Factory builder);

  /**
   * The inherited inject method fills the sheet's injectable members after the factory builds this
   * subcomponent.
   */
  @Subcomponent
  @Prototype
  public interface SortBottomSheetSubcomponent extends AndroidInjector<SortBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SortBottomSheet> {
    }
  }
}
