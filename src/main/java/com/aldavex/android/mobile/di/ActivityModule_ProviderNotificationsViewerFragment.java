/*
 * Provides NotificationsViewerFragment's injector: a subcomponent targeting the fragment is
 * declared here, and its factory is bound into the class-keyed dagger.android map so the
 * dispatching injector can find it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.devtools.notificationsviewer.NotificationsViewerFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityModule_ProviderNotificationsViewerFragment.NotificationsViewerFragmentSubcomponent.class
)
public abstract class ActivityModule_ProviderNotificationsViewerFragment {
  private ActivityModule_ProviderNotificationsViewerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsViewerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface NotificationsViewerFragmentSubcomponent extends AndroidInjector<NotificationsViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsViewerFragment> {}
  }
}
