/*
 * Dagger module that makes NewAuctionCreationActivity injectable. A subcomponent extending
 * AndroidInjector for the activity is declared, and the abstract @Binds method puts its Factory
 * into the map that dispatching injection reads by runtime class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindNewAuctionCreationActivity.NewAuctionCreationActivitySubcomponent.class
)
public abstract class ActivityModule_BindNewAuctionCreationActivity {
  private ActivityModule_BindNewAuctionCreationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NewAuctionCreationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAuctionCreationActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent through this Factory. The subcomponent adds no
   * modules, so it relies entirely on its parent's bindings.
   */
  @Subcomponent
  @Prototype
  public interface NewAuctionCreationActivitySubcomponent extends AndroidInjector<NewAuctionCreationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAuctionCreationActivity> {}
  }
}
