/*
 * Dagger module that registers OnboardingActivity with dagger-android. The activity's subcomponent
 * Factory is bound into the injector factory map under OnboardingActivity.class, so dispatching
 * injection can build the subcomponent for a given activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.interstitial.OnboardingActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_BindOnBoardingActivity.OnboardingActivitySubcomponent.class
)
public abstract class ActivityModule_BindOnBoardingActivity {
  private ActivityModule_BindOnBoardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, so the installing component becomes its parent
   * and provides what the activity needs.
   */
  @Subcomponent
  @Prototype
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
