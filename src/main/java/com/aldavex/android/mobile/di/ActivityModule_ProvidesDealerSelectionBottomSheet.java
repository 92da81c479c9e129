/*
 * Adds DealerSelectionBottomSheet to Dagger Android's class-keyed injector map, so requesting
 * injection for that sheet creates this subcomponent through its Factory and injects the instance.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.checkout.DealerSelectionBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesDealerSelectionBottomSheet.DealerSelectionBottomSheetSubcomponent.class
)
public abstract class ActivityModule_ProvidesDealerSelectionBottomSheet {
  private ActivityModule_ProvidesDealerSelectionBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(DealerSelectionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DealerSelectionBottomSheetSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for DealerSelectionBottomSheet alone, so its inject method accepts
   * only that type.
   */
  @Subcomponent
  @Prototype
  public interface DealerSelectionBottomSheetSubcomponent extends AndroidInjector<DealerSelectionBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerSelectionBottomSheet> {}
  }
}
