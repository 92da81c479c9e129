/*
 * Registers AutocompleteActivity with Dagger Android, so injecting that activity looks up this
 * class key and runs the subcomponent produced by the nested Factory.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.search.AutocompleteActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesAutocompleteActivity.AutocompleteActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesAutocompleteActivity {
  private ActivityModule_ProvidesAutocompleteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AutocompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface AutocompleteActivitySubcomponent extends AndroidInjector<AutocompleteActivity> {
    /**
     * Empty body: the inherited create(instance) is the only method, and Dagger generates its
     * implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutocompleteActivity> {}
  }
}
