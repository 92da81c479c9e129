/*
 * Registers member injection for OnboardingActivity. The activity's class keys a factory that
 * creates a new subcomponent per instance, and that subcomponent fills the activity's injected
 * fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.interstitial.OnboardingActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindOnBoardingActivity.OnboardingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOnBoardingActivity {
    private ActivityBuilder_BindOnBoardingActivity() {
    }

    /**
     * Binding the same key in another module installed on the same component would fail at build
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
        /**
         * The empty interface inherits create, which takes the activity instance and returns the
         * injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
        }
    }
}
