/*
 * Registers BaseSearchContainer for member injection by binding its subcomponent factory into the
 * injector map keyed by the BaseSearchContainer class.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.myacv.BaseSearchContainer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProvidesMyAcvBaseSearchContainer.BaseSearchContainerSubcomponent.class
)
public abstract class ActivityModule_ProvidesMyAcvBaseSearchContainer {
  private ActivityModule_ProvidesMyAcvBaseSearchContainer() {}

  /**
   * Because lookup is by exact runtime class, this entry serves only instances whose class is
   * BaseSearchContainer itself, not classes that extend it.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseSearchContainer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseSearchContainerSubcomponent.Factory builder);

  /**
   * Prototype-annotated with no modules; its dependencies come from the parent component and the
   * container bound at creation.
   */
  @Subcomponent
  @Prototype
  public interface BaseSearchContainerSubcomponent extends AndroidInjector<BaseSearchContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseSearchContainer> {}
  }
}
