/*
 * Lets a ConditionReportActivityV2 receive its injected members: the class-keyed factory bound
 * below builds a new subcomponent for each injection, and that subcomponent's inject call fills
 * the activity's fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.cr15.ConditionReportActivityV2;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whatever component installs this module, so it
 * can resolve the parent's bindings.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindConditionReportActivityV2.ConditionReportActivityV2Subcomponent.class)
public abstract class ActivityBuilder_BindConditionReportActivityV2 {
    private ActivityBuilder_BindConditionReportActivityV2() {
    }

    /**
     * A second ClassKey entry for this activity in the same component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ConditionReportActivityV2.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConditionReportActivityV2Subcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface ConditionReportActivityV2Subcomponent extends AndroidInjector<ConditionReportActivityV2> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConditionReportActivityV2> {
        }
    }
}
