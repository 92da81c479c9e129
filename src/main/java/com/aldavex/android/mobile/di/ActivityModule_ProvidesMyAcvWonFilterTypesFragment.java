/*
 * Wires MyAcvWonFilterTypesFragment into dispatching Android injection: the parent component's map
 * gains a class-keyed entry pointing to the nested factory, which creates a new subcomponent whose
 * inject call fills the fragment's fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.view.MyAcvWonFilterTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAcvWonFilterTypesFragment.MyAcvWonFilterTypesFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAcvWonFilterTypesFragment {
  private ActivityModule_ProvidesMyAcvWonFilterTypesFragment() {}

  @Binds
  @ClassKey(MyAcvWonFilterTypesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAcvWonFilterTypesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it resolves dependencies from its parent plus
   * the fragment instance passed to create.
   */
  @Subcomponent
  @Prototype
  public interface MyAcvWonFilterTypesFragmentSubcomponent extends AndroidInjector<MyAcvWonFilterTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAcvWonFilterTypesFragment> {}
  }
}
