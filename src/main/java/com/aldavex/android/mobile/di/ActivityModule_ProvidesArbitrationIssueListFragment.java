/*
 * Registers an injector factory for ArbitrationIssueListFragment in the Dagger Android multibound
 * map, so dispatching injection on that fragment creates this subcomponent and fills the
 * fragment's @Inject members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationIssueListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets Dagger supply its Factory to the binding below.
 */
@Module(
    subcomponents = ActivityModule_ProvidesArbitrationIssueListFragment.ArbitrationIssueListFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesArbitrationIssueListFragment {
  private ActivityModule_ProvidesArbitrationIssueListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArbitrationIssueListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArbitrationIssueListFragmentSubcomponent.Factory builder);

  /**
   * Each create call yields a fresh subcomponent for one fragment instance.
   */
  @Subcomponent
  @Prototype
  public interface ArbitrationIssueListFragmentSubcomponent extends AndroidInjector<ArbitrationIssueListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArbitrationIssueListFragment> {}
  }
}
