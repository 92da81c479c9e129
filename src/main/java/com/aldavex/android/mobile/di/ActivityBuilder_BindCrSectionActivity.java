/*
 * Provides the per-instance injector for CrSectionActivity. A map entry keyed by the class points
 * to a subcomponent factory, and inject on the created subcomponent fills the activity.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.cr15.CrSectionActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module is enough to make the subcomponent a child with access to the parent's
 * bindings.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindCrSectionActivity.CrSectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCrSectionActivity {
    private ActivityBuilder_BindCrSectionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CrSectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CrSectionActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface CrSectionActivitySubcomponent extends AndroidInjector<CrSectionActivity> {
        /**
         * Needs no members; the inherited create method is all the dispatcher calls.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CrSectionActivity> {
        }
    }
}
