/*
 * Contributes an injector factory for ConditionFilterDetailFragment, the type both the key and the
 * subcomponent name, to the Dagger Android class map so that fragment is injected through its own
 * subcomponent.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view.ConditionFilterDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesConditionFilterOptionListFragment.ConditionFilterDetailFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesConditionFilterOptionListFragment {
  private ActivityModule_ProvidesConditionFilterOptionListFragment() {}

  /**
   * Lookup goes by the runtime class of the object being injected, so the key and the
   * subcomponent's type argument name the same class.
   */
  @Binds
  @IntoMap
  @ClassKey(ConditionFilterDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConditionFilterDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface ConditionFilterDetailFragmentSubcomponent extends AndroidInjector<ConditionFilterDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConditionFilterDetailFragment> {}
  }
}
