/*
 * Registers SavedAuctionsListActivity for member injection; an inject call for that activity finds
 * this factory in the class-keyed map, creates a new subcomponent holding the activity, and
 * injects it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsListActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesSavedAuctionsListActivity.SavedAuctionsListActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesSavedAuctionsListActivity {
  private ActivityModule_ProvidesSavedAuctionsListActivity() {}

  /**
   * Adding another binding under this same class key in any installed module stops the graph from
   * compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedAuctionsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedAuctionsListActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface SavedAuctionsListActivitySubcomponent extends AndroidInjector<SavedAuctionsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedAuctionsListActivity> {}
  }
}
