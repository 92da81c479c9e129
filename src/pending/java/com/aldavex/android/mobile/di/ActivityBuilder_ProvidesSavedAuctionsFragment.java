/*
 * Gives Dagger an injector for SavedAuctionsFragment: the installing component gains the nested
 * subcomponent as a child, and the fragment's class maps to that subcomponent's factory in the
 * injector map.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsFragment;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_ProvidesSavedAuctionsFragment.SavedAuctionsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_ProvidesSavedAuctionsFragment {
  private ActivityBuilder_ProvidesSavedAuctionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedAuctionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedAuctionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SavedAuctionsFragmentSubcomponent extends AndroidInjector<SavedAuctionsFragment> {
    /**
     * create takes the SavedAuctionsFragment being injected; the subcomponent built from it then
     * fills that instance's injectable members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedAuctionsFragment> {
    }
  }
}
