/*
 * Puts BidBottomSheet's injector factory into the class-keyed multibound map, letting a
 * dispatching injector build this subcomponent and inject the sheet.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.BidBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesBidBottomSheet.BidBottomSheetSubcomponent.class
)
public abstract class ActivityModule_ProvidesBidBottomSheet {
  private ActivityModule_ProvidesBidBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(BidBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BidBottomSheetSubcomponent.Factory builder);

  /**
   * The subcomponent can use bindings from the component that installs this module.
   */
  @Subcomponent
  @Prototype
  public interface BidBottomSheetSubcomponent extends AndroidInjector<BidBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BidBottomSheet> {}
  }
}
