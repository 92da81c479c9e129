/*
 * Gives PasswordActivity its per-instance injector. A class-keyed map entry leads to a
 * subcomponent factory, and each created subcomponent injects one activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.PasswordActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPasswordActivity.PasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPasswordActivity {
    /**
     * Unreachable by design; Dagger implements the abstract binding without creating this class.
     */
    private ActivityBuilder_BindPasswordActivity() {
    }

    /**
     * Exposes the subcomponent factory under the activity's class in the injector-factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordActivity> {
        }
    }
}
