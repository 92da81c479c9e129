/*
 * Lets FeedbackFragment be injected through Dagger Android: the class key points the dispatching
 * injector at the nested Factory, which builds a subcomponent and injects the fragment.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.account.offboarding.feedback.view.FeedbackFragment;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here installs it under the parent component.
 */
@Module(
    subcomponents = ActivityModule_ProvidesFeedbackFragment.FeedbackFragmentSubcomponent.class
)
public abstract class ActivityModule_ProvidesFeedbackFragment {
  private ActivityModule_ProvidesFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
