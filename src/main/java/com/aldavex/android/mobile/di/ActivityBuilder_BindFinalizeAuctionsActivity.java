/*
 * Enables member injection for FinalizeAuctionsActivity. A dispatching injector finds this
 * module's factory by the activity's class, creates a subcomponent for that one instance and lets
 * it inject the activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.finalizeauctions.FinalizeAuctionsActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFinalizeAuctionsActivity.FinalizeAuctionsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFinalizeAuctionsActivity {
    /**
     * Prevents instantiation; the module consists only of an abstract binding that Dagger
     * implements itself.
     */
    private ActivityBuilder_BindFinalizeAuctionsActivity() {
    }

    /**
     * Returns the subcomponent factory as the generic AndroidInjector.Factory stored in the
     * class-keyed map.
     */
    @Binds
    @IntoMap
    @ClassKey(FinalizeAuctionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FinalizeAuctionsActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface FinalizeAuctionsActivitySubcomponent extends AndroidInjector<FinalizeAuctionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FinalizeAuctionsActivity> {
        }
    }
}
